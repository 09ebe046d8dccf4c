/*
 * Defines a module contract: one-time setup with the Application, plus a channel string.
 */
package app.base;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AppModule {

  void init(@NotNull Application application);

  @NotNull
  String getChannel();
}
