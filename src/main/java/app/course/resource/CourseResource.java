/*
 * Turns a CourseResEntity into display values. The name and url are copied as is. The numeric data
 * type is mapped to a short file-kind label, which views can use to choose an icon or handler.
 */
package app.course.resource;

import com.pelvavex.mini.model.data.CourseResEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 课程资料
 */
public final class CourseResource {
    /**
     * 资料名称
     */
    @NotNull
    public final String dataName;
    /**
     * 文件类型
     */
    @NotNull
    public final String dataType;
    /**
     * 地址
     */
    @NotNull
    public final String url;

    public CourseResource(@NotNull CourseResEntity info) {
        super();
        this.dataName = info.getDataName();
        // Codes 2 and 3 both map to word. Any code not listed, including 0, negative values or 7,
        // falls through to zip.
        switch (info.getDataType()) {
            case 1:
                this.dataType = "pdf";
                break;
            case 2:
            case 3:
                this.dataType = "word";
                break;
            case 4:
                this.dataType = "excel";
                break;
            case 5:
                this.dataType = "png";
                break;
            default:
                this.dataType = "zip";
        }
        this.url = info.getUrl();
    }

    @NotNull
    public final String getDataName() {
        return this.dataName;
    }

    @NotNull
    public final String getDataType() {
        return this.dataType;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }
}
