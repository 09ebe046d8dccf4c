package com.pelvavex.mini.helper.utils;

import com.pelvavex.mini.model.data.RecordEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Told how far a lesson has been watched when the lesson player reports its progress.
 */
public interface UpdateProgressListener {
    void updateProgress(@NotNull RecordEntity recordEntity);
}
