/*
 * Holds the observable state for one record's detail screen and builds the request that loads it.
 * loadRecord calls the inherited resetPageState, then returns the repository Single. Nothing here
 * writes the response into recordDetails, title, items or groups.
 */
package app.course.live;

public final class RecordDetailViewModel extends app.base.viewmodel.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    public androidx.databinding.ObservableField<com.pelvavex.mini.model.data.RecordDetailsEntity> recordDetails;
    @org.jetbrains.annotations.NotNull()
    public androidx.databinding.ObservableField<java.lang.String> title;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> items;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> groups;
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo repo;
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.RecordDetailsEntity> getRecordDetails() {
        return recordDetails;
    }
    
    public final void setRecordDetails(@org.jetbrains.annotations.NotNull()
    androidx.databinding.ObservableField<com.pelvavex.mini.model.data.RecordDetailsEntity> recordDetails) {
        this.recordDetails = recordDetails;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTitle() {
        return title;
    }
    
    public final void setTitle(@org.jetbrains.annotations.NotNull()
    androidx.databinding.ObservableField<java.lang.String> title) {
        this.title = title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.RecordDetailsEntity>> loadRecord(int recordId) {
        // The reset happens when loadRecord is called, before and regardless of any subscription
        // to the returned Single.
        resetPageState();
        return repo.getZbCourseArrangeDetails(recordId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> getGroups() {
        return groups;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> getItems() {
        return items;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo getRepo() {
        return repo;
    }
    
    public RecordDetailViewModel(@org.jetbrains.annotations.NotNull()
    app.data.repo.CourseRepo repo) {
        super();
        this.repo = repo;
        // Kotlin no-argument constructor: every field at its default
        com.pelvavex.mini.model.data.RecordDetailsEntity entity = new com.pelvavex.mini.model.data.RecordDetailsEntity();
        // Seeded with a default-built entity, so getRecordDetails().get() is non-null before the
        // first load.
        recordDetails = new androidx.databinding.ObservableField<>(entity);
        title = new androidx.databinding.ObservableField<>("");
        // items is typed Object, so it accepts any element and readers must check types.
        items = new androidx.databinding.ObservableArrayList<>();
        groups = new androidx.databinding.ObservableArrayList<>();
    }
}
