/*
 * Empty class that carries the data binding build-info annotation.
 */
package app.base;

@androidx.databinding.BindingBuildInfo
public class ModuleMarker {
}
