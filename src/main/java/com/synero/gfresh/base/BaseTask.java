/*
 * Declares an abstract base type for tasks, with no members.
 */
package com.synero.gfresh.base;

public abstract class BaseTask {

}
