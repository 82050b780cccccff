/*
 * Holds the values a request body can carry, as public fields that callers fill in only as far as
 * a given call needs, with OrderParam holding one cart, course and baby id per entry of the
 * courses list.
 */
package com.evdafen.network.retrofit;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Fields that are never set keep Java defaults: null for objects and arrays, 0 for ints, so 0
 * can't be told apart from unset.
 */
public class BodyParam implements Serializable {
    public String uuid;
    public int id;
    public String type;
    public String username;//用户昵称
    public String avatar;
    public int sex;
    public Date birthday;
    public String signatures;
    public String course_id;
    public int[] course_ids;
    public String agency_id;
    public String reply_id;//回复Id
    public String comment_id;//评论Id
    public String post_id;//论坛ID
    public String baby_id;//孕宝ID
    public String appraise_id;//课程评价ID;
    public int[] cart_ids;//位置购物车ID
    public List<OrderParam> courses;//购物车ID列表
    public static class OrderParam implements Serializable {
        /**
         * OrderParam has no no-argument constructor, so all three ids come in here.
         */
        public OrderParam(String cart_id, String course_id, String baby_id) {
            this.cart_id = cart_id;
            this.course_id = course_id;
            this.baby_id = baby_id;
        }

        private String cart_id;
        private String course_id;

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getBaby_id() {
            return baby_id;
        }

        public void setBaby_id(String baby_id) {
            this.baby_id = baby_id;
        }

        /**
         * Declared after the accessors but still assigned by the constructor, since field order
         * doesn't matter in Java.
         */
        private String baby_id;
    }

    public List<OrderParam> getCourses() {
        // Returns the stored list itself, not a copy, so changes through it show in this object.
        return courses;
    }

    public void setCourses(List<OrderParam> courses) {
        this.courses = courses;
    }
}
