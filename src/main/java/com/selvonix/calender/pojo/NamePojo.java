package com.selvonix.calender.pojo;

/**
 * Element type of the unused name lists that some month fragments keep.
 */
public class NamePojo {
}
