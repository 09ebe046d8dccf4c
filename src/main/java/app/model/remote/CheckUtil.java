/*
 * Null and emptiness checks, used through one shared instance.
 */
package app.model.remote;

import org.jetbrains.annotations.Nullable;

/**
 * 空值检查工具类
 */
public final class CheckUtil {

   public static final CheckUtil instance = new CheckUtil();

   /**
    * Returns true for null or "", and false for anything else. A string of spaces such as " "
    * counts as non-empty.
    */
   public final boolean isNullOrEmpty( @Nullable String value) {
      boolean result;
      if (value == null || value.length() == 0) {
         result = true;
         return result;
      }
      result = false;
      return result;
   }

   public final boolean isNull( @Nullable Object value) {
      return value != null ? false : true;
   }
}
