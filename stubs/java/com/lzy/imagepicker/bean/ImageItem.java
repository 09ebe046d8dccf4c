// Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean, not served by Maven Central
// here): one picked image, by its file path. Two items with the same path are equal.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageItem) || path == null) {
            return false;
        }
        return path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? System.identityHashCode(this) : path.hashCode();
    }
}
