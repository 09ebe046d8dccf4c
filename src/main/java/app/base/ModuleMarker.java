package app.base;

/**
 * Has no members. It exists only to carry the annotation above.
 */
@d.l.e_2
public class ModuleMarker {
}
