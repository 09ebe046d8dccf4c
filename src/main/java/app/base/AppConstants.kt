package app.base

/** SchoolData (the grades, subjects and service phone) under the name the Kotlin screens import. */
typealias AppConstants = SchoolData
