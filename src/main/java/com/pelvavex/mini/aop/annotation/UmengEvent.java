package com.pelvavex.mini.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 文件描述: aop 注解 UMENG事件统计
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UmengEvent {
    /**
     * 定义友盟事件ID
     * <p>
     * 一般具有语义即可
     *
     */
    String value();

    /**
     * 自定义参数 （key-value 型数据）
     * <p>
     * key 值为[String]
     *
     */
    String[] keysForString() default {};

    /**
     * 自定义参数 （key-value 型数据）
     * <p>
     * value 值为[String]
     *
     */
    String[] valuesForString() default {};

    /**
     * 自定义参数 （key-value 型数据）
     * <p>
     * key 值为[String]
     *
     */
    String[] keysForInt() default {};

    /**
     * 自定义参数 （key-value 型数据）
     * <p>
     * value 值为[Int]
     *
     */
    int[] valuesForInt() default {};


}
