/*
 * One expandable group in a course list: a courseware group, its child item wrappers, an expanded
 * flag and a header type. The display strings courseHour and salePrice are derived once in the
 * constructor from the group. Replacing the group later through setGroup therefore leaves both
 * strings describing the old group. The no-arg constructor goes through the mask constructor with
 * all four bits set, which gives a new empty group, an empty list, a collapsed state and header
 * type 1.
 */
package com.pelvavex.mini.model.data;

import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper;

import app.live.permission.CommonUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ExpandableGroupEntity implements Serializable {
    @NotNull
    public CoursewareGroupEntity group;
    @NotNull
    public ArrayList<CourseInfoItemWrapper> children;
    public boolean isExpand;
    public int headerType;

    @NotNull
    public final String courseHour;
    @NotNull
    public final String salePrice;

    public ExpandableGroupEntity(@NotNull CoursewareGroupEntity group, @NotNull ArrayList<CourseInfoItemWrapper> children, boolean isExpand, int headerType) {
        Intrinsics.checkParameterIsNotNull(group, "group");
        Intrinsics.checkParameterIsNotNull(children, "children");

        this.group = group;
        this.children = children;
        this.isExpand = isExpand;
        this.headerType = headerType;
        // When isRecorded() is 0 the text is built from the hour count, so 12 gives "共12课时". Any
        // other value shows the group's course time string unchanged.
        courseHour = this.group.isRecorded() == 0 ? "共" + this.group.getCourseHour() + "课时" : this.group.getCourseTime();
        // A price that formats to "0" shows as "免费". Anything else gets a "¥" prefix, so a price
        // formatting to "99" shows "¥99".
        salePrice = Intrinsics.areEqual(CommonUtilsKt.formatNumber(this.group.getSalePrice()), "0") ? "免费" : "¥" + CommonUtilsKt.formatNumber(this.group.getSalePrice());
    }

    @NotNull
    public final CoursewareGroupEntity getGroup() {
        return group;
    }

    public final void setGroup(@NotNull CoursewareGroupEntity group) {
        Intrinsics.checkParameterIsNotNull(group, "<set-?>");
        this.group = group;
    }

    @NotNull
    public final ArrayList<CourseInfoItemWrapper> getChildren() {
        return children;
    }

    public final void setChildren(@NotNull ArrayList<CourseInfoItemWrapper> children) {
        Intrinsics.checkParameterIsNotNull(children, "<set-?>");
        this.children = children;
    }

    public final boolean isExpand() {
        return isExpand;
    }

    public final void setExpand(boolean expand) {
        isExpand = expand;
    }

    @NotNull
    public final String getCourseHour() {
        return courseHour;
    }

    @NotNull
    public final String getSalePrice() {
        return salePrice;
    }

    public final int getHeaderType() {
        return headerType;
    }

    public final void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    // Default-argument constructor: each set bit of mask replaces the matching argument with its default
    public ExpandableGroupEntity(CoursewareGroupEntity group, ArrayList children, boolean isExpand, int headerType, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one default. For example, mask 5 (bits 1 and 4) swaps in a new group
        // and false for isExpand but keeps the given children and headerType.
        this((mask & 1) != 0 ? new CoursewareGroupEntity() : group
                , (mask & 2) != 0 ? new ArrayList() : children
                , (mask & 4) != 0 ? false : isExpand
                , (mask & 8) != 0 ? 1 : headerType);
    }

    public ExpandableGroupEntity() {
        // Mask 15 sets all four bits, so the null, false and 0 passed here are all replaced before
        // use.
        this(null, null, false, 0, 15, null);
    }
}
