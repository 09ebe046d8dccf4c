/*
 * Backs a course detail and purchase screen: it keeps observable texts, flags and lists for
 * bindings, and builds requests. Each request method forwards to one repository call and returns
 * that Single for the caller to subscribe to. CourseRepo serves the course, lesson, coupon,
 * address, addBook and addToCart calls, and ActivityRepo serves the share call.
 * submitCourseSelection also reads the currentFilter field, so that field must be set before it is
 * called. The two static $default methods apply Kotlin default arguments, filling in 0 or "" by a
 * bit mask.
 */
package app.course.live;

public final class CourseViewModel extends app.base.viewmodel.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo repo;
    /**
     * Read only by loadAssistance within this class.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.ActivityRepo assistanceRepo;
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.OrderRepository orderRepo;
    /**
     * Created with no initial value, so get() returns null until a course is set. Bindings must
     * cope with a null course before the first load.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseInfoEntity> courseInfo;
    /**
     * A list of price strings, not a single text; it starts empty and notifies on each change.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.String> currentPrice;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> dateText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> addressText;
    /**
     * Sent as the second argument of repo.addBook by submitCourseSelection. It starts as "" and
     * nothing in this class resets it, so a value set for one call stays for the next unless the
     * caller changes it.
     */
    @org.jetbrains.annotations.NotNull()
    public java.lang.String currentFilter;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> lessonGroups;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> recordGroups;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> infoItems;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CourseOptionItem> optionItems;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CourseChoiceItem> choiceItems;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> subjectInfoItems;
    /**
     * allInfoItems is a plain ArrayList, so filling it fires no callbacks. infoItems and
     * subjectInfoItems notify their listeners on each change.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> allInfoItems;
    /**
     * Not final. setExpanded replaces the whole object, so anything still holding the previous
     * instance no longer sees changes made to the new one.
     */
    @org.jetbrains.annotations.NotNull()
    public androidx.databinding.ObservableBoolean expanded;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt currentTab;
    /**
     * Seeded in the constructor with a snapshot of the global account state.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt accountState;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<app.chapter.viewmodel.CommentItem> comments;
    /**
     * A plain ArrayList of videos, so changes to it notify no binding.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.model.data.VideoEntity> videos;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> priceText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> timeText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> teacherText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> labelText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> tipText;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean detailVisible;
    /**
     * semesterIndex and subjectIndex start at 0. semester and subject start with default-built
     * entities, so their get() is non-null from the start.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt semesterIndex;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt subjectIndex;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.SemesterEntity> semester;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseSubjectEntity> subject;
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseInfoEntity> getCourseInfo() {
        return courseInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<java.lang.String> getCurrentPrice() {
        return currentPrice;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getDateText() {
        return dateText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getAddressText() {
        return addressText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCurrentFilter() {
        return currentFilter;
    }
    
    /**
     * Call this before submitCourseSelection, whose addBook request reads the field when that
     * method runs.
     */
    public final void setCurrentFilter(@org.jetbrains.annotations.NotNull()
    java.lang.String currentFilter) {
        this.currentFilter = currentFilter;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.SemesterEntity> getSemester() {
        return semester;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.OrderRepository getOrderRepo() {
        return orderRepo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getPriceText() {
        return priceText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTeacherText() {
        return teacherText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.CourseRepo getRepo() {
        return repo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTipText() {
        return tipText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getCurrentTab() {
        return currentTab;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getTimeText() {
        return timeText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getDetailVisible() {
        return detailVisible;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean getExpanded() {
        return expanded;
    }
    
    /**
     * Swaps the observable object itself rather than its value, which differs from calling set on
     * the current instance.
     */
    public final void setExpanded(@org.jetbrains.annotations.NotNull()
    androidx.databinding.ObservableBoolean expanded) {
        this.expanded = expanded;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseSelectEntity>> loadCourseSelect(int courseId) {
        // Passes courseId straight to getCourseSelect; nothing in this class stores the result.
        return repo.getCourseSelect(courseId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getLabelText() {
        return labelText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getSemesterIndex() {
        return semesterIndex;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.data.repo.ActivityRepo getAssistanceRepo() {
        return assistanceRepo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getSubjectIndex() {
        return subjectIndex;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> getAllInfoItems() {
        return allInfoItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.AddressShopEntity>> loadAddressShop() {
        // Takes no arguments and calls getDefaultAddress. The response is not kept here.
        return repo.getDefaultAddress();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getAccountState() {
        return accountState;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> getLessonGroups() {
        return lessonGroups;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> getInfoItems() {
        return infoItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper> getSubjectInfoItems() {
        return subjectInfoItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pelvavex.mini.model.data.VideoEntity> getVideos() {
        return videos;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<app.chapter.viewmodel.CommentItem> getComments() {
        return comments;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.ExpandableGroupEntity> getRecordGroups() {
        return recordGroups;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseSubjectEntity> getSubject() {
        return subject;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CourseChoiceItem> getChoiceItems() {
        return choiceItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<CourseOptionItem> getOptionItems() {
        return optionItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CoursewareEntity>>> loadCoursewares(int courseId, int page, int size, int type, int order) {
        // All five ints go to getLessonByCid in the same order. Nothing here checks them, so a
        // page of 0 or a negative size is passed on unchanged.
        return repo.getLessonByCid(courseId, page, size, type, order);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseInfo(int courseId, int type) {
        // Calls getCurrentLiveCourse. loadCourseInfoBySubject instead also sends a subject id, to
        // a separate repository call.
        return repo.getCurrentLiveCourse(courseId, type);
    }
    
    // Kotlin default-argument bridge for submitCourseSelection
    public static io.reactivex.Single submitCourseSelection$default(CourseViewModel viewModel, int courseId, int type, java.lang.String subjectId, int mask, java.lang.Object marker) {
        // Bit 2 of mask replaces type with 0, and bit 4 replaces subjectId with "". Bit 1 is never
        // tested, so courseId is passed as given. For example, mask 6 with type 3 calls
        // submitCourseSelection(courseId, 0, ""), while mask 2 keeps the given subjectId.
        return viewModel.submitCourseSelection(courseId, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : subjectId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseInfoEntity>> loadCourseInfoBySubject(int courseId, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String subjectId) {
        // subjectId is passed unchecked, so an empty string reaches the repository as is.
        return repo.getCourseInfoBySubject(courseId, type, subjectId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> submitCourseSelection(int courseId, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String subjectId) {
        // Sends courseId, then the currentFilter field, then type and subjectId to addBook. The
        // field is read when this method runs, not when the Single is subscribed, so later changes
        // to currentFilter do not affect this request.
        return repo.addBook(courseId, currentFilter, type, subjectId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.CourseCouponEntity>> loadCoupons(int courseId) {
        // Forwards courseId to getCouponList; the coupon result is not stored on this view model.
        return repo.getCouponList(courseId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> loadAssistance(int activityId, int shopId) {
        // The only call routed to assistanceRepo. activityId and shopId go to shareActivity in
        // that order.
        return assistanceRepo.shareActivity(activityId, shopId);
    }
    
    // Kotlin default-argument bridge for updateCourse
    public static io.reactivex.Single updateCourse$default(CourseViewModel viewModel, int courseId, int sellType, int courseType, int mask, java.lang.Object marker) {
        // Same mask scheme: bit 2 zeroes sellType and bit 4 zeroes courseType. For example, mask 6
        // calls updateCourse(courseId, 0, 0), while mask 4 keeps the given sellType.
        return viewModel.updateCourse(courseId, (mask & 2) != 0 ? 0 : sellType, (mask & 4) != 0 ? 0 : courseType);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> updateCourse(int courseId, int sellType, int courseType) {
        // Forwards the three ints to addToCart unchanged. cartNum is not touched here, so any
        // count update comes from the caller.
        return repo.addToCart(courseId, sellType, courseType);
    }
    
    /** The course detail page's price lines: the sale, group-buy, seckill and original prices. */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> salePriceText = new androidx.databinding.ObservableField<>("");
    /**
     * These field initialisers run right after super() and before the constructor body, so every
     * price text already holds "" when the body starts.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> activityPriceText = new androidx.databinding.ObservableField<>("");
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> seckillPriceText = new androidx.databinding.ObservableField<>("");
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> originalPriceText = new androidx.databinding.ObservableField<>("");
    /** Whether the seckill is reserved, where the user's assistance stands, and the cart count. */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean isBooked = new androidx.databinding.ObservableBoolean(false);
    /**
     * assistStatus and cartNum start at 0 and isBooked at false. No method in this class changes
     * them, so callers set them.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt assistStatus = new androidx.databinding.ObservableInt(0);
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt cartNum = new androidx.databinding.ObservableInt(0);
    /** The open groups of a group-buy course, one row each and in pairs for the banner. */
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<GroupCountdownItem> makeGroupList = new androidx.databinding.ObservableArrayList<>();
    /**
     * A plain ArrayList, so adding pairs notifies no listener, unlike makeGroupList. Nothing in
     * this class builds it from makeGroupList.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<GroupPairItem> makeGroupPairList = new java.util.ArrayList<>();

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getSalePriceText() {
        return salePriceText;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getActivityPriceText() {
        return activityPriceText;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getSeckillPriceText() {
        return seckillPriceText;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getOriginalPriceText() {
        return originalPriceText;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableBoolean isBooked() {
        // Returns the ObservableBoolean itself, not its current value; call get() on it to read
        // the flag.
        return isBooked;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getAssistStatus() {
        return assistStatus;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getCartNum() {
        return cartNum;
    }

    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableArrayList<GroupCountdownItem> getMakeGroupList() {
        return makeGroupList;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<GroupPairItem> getMakeGroupPairList() {
        return makeGroupPairList;
    }

    public CourseViewModel(@org.jetbrains.annotations.NotNull()
    app.data.repo.CourseRepo repo, @org.jetbrains.annotations.NotNull()
    app.data.repo.OrderRepository orderRepo, @org.jetbrains.annotations.NotNull()
    app.data.repo.ActivityRepo assistanceRepo) {
        super();
        this.repo = repo;
        this.orderRepo = orderRepo;
        this.assistanceRepo = assistanceRepo;
        // Starts as "", so submitCourseSelection can run before any filter is chosen and sends ""
        // as the filter.
        currentFilter = "";
        // No argument means the field holds null until a course is set.
        courseInfo = new androidx.databinding.ObservableField<>();
        currentPrice = new androidx.databinding.ObservableArrayList<>();
        lessonGroups = new androidx.databinding.ObservableArrayList<>();
        recordGroups = new androidx.databinding.ObservableArrayList<>();
        infoItems = new androidx.databinding.ObservableArrayList<>();
        optionItems = new androidx.databinding.ObservableArrayList<>();
        choiceItems = new androidx.databinding.ObservableArrayList<>();
        subjectInfoItems = new androidx.databinding.ObservableArrayList<>();
        allInfoItems = new java.util.ArrayList<>();
        expanded = new androidx.databinding.ObservableBoolean(false);
        currentTab = new androidx.databinding.ObservableInt(0);
        // Copies the global account state's current int into a new ObservableInt. Later changes to
        // the global value are not reflected here unless copied in.
        accountState = new androidx.databinding.ObservableInt(com.pelvavex.mini.helper.utils.AccountUtils.Companion.getAccountState().get());
        comments = new androidx.databinding.ObservableArrayList<>();
        videos = new java.util.ArrayList<>();
        dateText = new androidx.databinding.ObservableField<>("");
        addressText = new androidx.databinding.ObservableField<>("");
        priceText = new androidx.databinding.ObservableField<>("");
        timeText = new androidx.databinding.ObservableField<>("");
        teacherText = new androidx.databinding.ObservableField<>("");
        labelText = new androidx.databinding.ObservableField<>("");
        tipText = new androidx.databinding.ObservableField<>("");
        detailVisible = new androidx.databinding.ObservableBoolean(false);
        semesterIndex = new androidx.databinding.ObservableInt(0);
        subjectIndex = new androidx.databinding.ObservableInt(0);
        // Kotlin default-argument constructors: the masks leave every field at its default
        semester = new androidx.databinding.ObservableField<>(new com.pelvavex.mini.model.data.SemesterEntity());
        subject = new androidx.databinding.ObservableField<>(new com.pelvavex.mini.model.data.CourseSubjectEntity());
    }
}
