/*
 * Subclasses StatefulViewModel without adding members, so it inherits all its state.
 */
package app.base.viewmodel;

public class BaseViewModel extends StatefulViewModel {
}
