package app.course.live;

/**
 * A semester the course can be taken in, as CourseViewModel's option list holds it.
 */
public final class CourseOptionItem {
}
