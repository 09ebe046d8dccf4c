/*
 * Holds the observable state for a live course's information and schedule screens, and builds the
 * repository requests that supply its data. Each load method forwards its arguments to one
 * CourseRepo call and returns that Single unchanged, with no scheduling or error handling added,
 * so the caller subscribes and copies what it needs into the fields. loadCourseDetail and
 * loadCourseInfoByDay call the inherited resetPageState first. clearCourseData empties items and
 * records. The getters near the end hand out several of the same observables under other names, so
 * two bindings can share one value.
 */
package app.course.live;

public final class CourseInfoViewModel extends app.base.viewmodel.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo repo;
    /**
     * A plain field, not an observable, so setCourseInfo notifies no binding. Views bound to
     * title, teacher and the rest change only when those observables are set themselves.
     */
    @org.jetbrains.annotations.Nullable()
    public com.pelvavex.mini.model.data.CourseInfoEntity courseInfo;
    /**
     * Starts false. getDetailFlag returns this same object, so a change here shows through both
     * getters.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean loading5;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> title;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> subtitle;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> teacher;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> lessonTime;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> courseCode;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean enabled;
    /**
     * Starts at 1, not 0. getLiveStudyPlayState returns this same counter.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt step;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> remark;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> address;
    /**
     * protocolId and userName are plain mutable strings that start as "". They change only through
     * their setters and notify nothing when set.
     */
    @org.jetbrains.annotations.NotNull()
    public java.lang.String protocolId;
    @org.jetbrains.annotations.NotNull()
    public java.lang.String userName;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> dateText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> price;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> lessonName;
    /**
     * liveList and groups are plain ArrayLists, so adding to them fires no list-change callbacks,
     * unlike items and records.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<app.index.viewmodel.FuncItem> liveList;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean expanded;
    /**
     * ObservableArrayList notifies its list listeners on each add, remove or clear. records is
     * typed Object, so it accepts any element and readers must check types themselves.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CoursewareItem> items;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> records;
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> groups;
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getRemark() {
        return remark;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getSubtitle() {
        return subtitle;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.pelvavex.mini.model.data.CourseInfoEntity getCourseInfo() {
        return courseInfo;
    }
    
    public final void setCourseInfo(@org.jetbrains.annotations.Nullable()
    com.pelvavex.mini.model.data.CourseInfoEntity courseInfo) {
        this.courseInfo = courseInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserName() {
        return userName;
    }
    
    public final void setUserName(@org.jetbrains.annotations.NotNull()
    java.lang.String userName) {
        this.userName = userName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getProtocolId() {
        return protocolId;
    }
    
    public final void setProtocolId(@org.jetbrains.annotations.NotNull()
    java.lang.String protocolId) {
        this.protocolId = protocolId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ProtocolEntity>> loadProtocol() {
        // Takes no arguments, so the repository alone decides what is fetched. Nothing in this
        // class records the response.
        return repo.getProtocolUrl();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getLoading5() {
        return loading5;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTitle() {
        return title;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTeacher() {
        return teacher;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getLessonTime() {
        return lessonTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getCourseCode() {
        return courseCode;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getEnabled() {
        return enabled;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getStep() {
        return step;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getAddress() {
        return address;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDateText() {
        return dateText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getPrice() {
        return price;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getLessonName() {
        return lessonName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<app.index.viewmodel.FuncItem> getLiveList() {
        return liveList;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getExpanded() {
        return expanded;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CoursewareItem> getItems() {
        return items;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.Object> getRecords() {
        return records;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> getGroups() {
        return groups;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo getRepo() {
        return repo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseInfo(int id) {
        // Unlike loadCourseDetail, this request does not call resetPageState first.
        return repo.getZbCourseCourseInfo(id);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseDetail(int courseId) {
        // resetPageState runs when this method is called, not when the Single is subscribed. So
        // the reset happens even if the request is never subscribed or later fails.
        resetPageState();
        return repo.getLiveCourseDetail(courseId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ProgressEntity>> loadProgress(@org.jetbrains.annotations.NotNull()
    java.lang.String userId, int courseId) {
        // userId and courseId pass straight through unchecked, so an empty userId reaches the
        // repository as is.
        return repo.getUserStudyProgress(userId, courseId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseInfoByDay(int courseId, @org.jetbrains.annotations.NotNull()
    java.lang.String day) {
        // Same order as loadCourseDetail: the reset happens at call time, then the request is
        // built. day is passed as an unparsed string in whatever format the repository expects.
        resetPageState();
        return repo.getZbCourseTableVideoList(courseId, day);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.ArrayList<java.lang.String>>> loadLessonNames(int courseId) {
        // Does not reset page state, and the returned list of strings is kept nowhere in this
        // class.
        return repo.getZbCourseTableDateById(courseId);
    }
    
    public CourseInfoViewModel(@org.jetbrains.annotations.NotNull()
    app.data.repo.CourseRepo repo) {
        super();
        this.repo = repo;
        // Every text observable starts as "" rather than null, so a binding that reads one before
        // the first load shows empty text.
        loading5 = new androidx.databinding.ObservableBoolean(false);
        title = new androidx.databinding.ObservableField<>("");
        subtitle = new androidx.databinding.ObservableField<>("");
        teacher = new androidx.databinding.ObservableField<>("");
        lessonTime = new androidx.databinding.ObservableField<>("");
        courseCode = new androidx.databinding.ObservableField<>("");
        enabled = new androidx.databinding.ObservableBoolean(false);
        // step begins at 1, while the boolean flags begin false.
        step = new androidx.databinding.ObservableInt(1);
        remark = new androidx.databinding.ObservableField<>("");
        address = new androidx.databinding.ObservableField<>("");
        protocolId = "";
        userName = "";
        dateText = new androidx.databinding.ObservableField<>("");
        price = new androidx.databinding.ObservableField<>("");
        lessonName = new androidx.databinding.ObservableField<>("");
        liveList = new java.util.ArrayList<>();
        expanded = new androidx.databinding.ObservableBoolean(false);
        items = new androidx.databinding.ObservableArrayList<>();
        records = new androidx.databinding.ObservableArrayList<>();
        groups = new java.util.ArrayList<>();
        // detailSubtitleImgUrl is a blank final declared further down. Java accepts this single
        // constructor assignment wherever the declaration sits, and the class does not compile
        // without it.
        detailSubtitleImgUrl = new androidx.databinding.ObservableField<>("");
    }

    /**
     * Empties the day's lesson rows (items and records) before another day's lessons are shown.
     */
    public final void clearCourseData() {
        // Clears both observable lists, and each fires its own change callback. liveList and
        // groups are left as they are.
        items.clear();
        records.clear();
    }

    /**
     * The page header's cover picture. No load fills it yet, so the header shows its placeholder.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> detailSubtitleImgUrl;

    // The schedule page's binding reads the header fields under these names.

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDetailTitle() {
        // Returns the same object as getTitle, not a copy, so a value set through either name
        // reaches views bound to the other.
        return title;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDetailName() {
        // Shares teacher, so the detail name and the teacher text are one value.
        return teacher;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDetailTime() {
        // Shares dateText, not lessonTime.
        return dateText;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getLiveStudyPlayState() {
        // Shares step, which starts at 1.
        return step;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getDetailFlag() {
        // Shares loading5, so the detail flag and that loading flag always read the same.
        return loading5;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDetailSubtitleImgUrl() {
        return detailSubtitleImgUrl;
    }
}
