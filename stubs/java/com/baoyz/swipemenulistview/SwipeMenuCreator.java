// Stand-in for the SwipeMenuListView library, which no registry serves; see README.
package com.baoyz.swipemenulistview;

/**
 * Stand-in for SwipeMenuListView (com.baoyz): builds the menu of one row.
 */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
