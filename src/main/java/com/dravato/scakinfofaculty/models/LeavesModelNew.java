/*
 * Declares an empty class with no fields or methods.
 */
package com.dravato.scakinfofaculty.models;

public class LeavesModelNew {
}
