package app.course.live;

/**
 * A subject the course can be taken for, as CourseViewModel's choice list holds it.
 */
public final class CourseChoiceItem {
}
