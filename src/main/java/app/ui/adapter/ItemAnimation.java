/*
 * Animates a row's view, with separate effects for forward and backward binding.
 */
package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ItemAnimation {
    void animateBackward(@NotNull View view);

    void animateForward(@NotNull View view);
}
