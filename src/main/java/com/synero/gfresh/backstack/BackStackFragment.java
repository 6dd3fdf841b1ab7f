/*
 * Keeps two static stacks of fragment tags, each with a map from tag to fragment: root pages,
 * shown one at a time, and branch pages layered over them. showRoot clears all branches, hides the
 * current root in the same container and shows this fragment; showBranch first hides the current
 * root and branch tops in that container, while showChild only adds. Each show path moves this
 * fragment's tag to the end of its stack, which the top queries read as the current page, and
 * onDestroy drops it again.
 */
package com.synero.gfresh.backstack;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 类描述: Fragment栈
 * 
 */
public class BackStackFragment extends Fragment {

	public static List<String> mRootTagList = new LinkedList<String>();
	public static HashMap<String, Fragment> mRootFragmentMap = new HashMap<String, Fragment>();

	private static List<String> mBranchTagList = new LinkedList<String>();
	public static HashMap<String, Fragment> mBranchFragmentMap = new HashMap<String, Fragment>();

	private boolean mIsRoot;

	/**
	 * Animation resources applied in showBranch and showChild; they stay 0 until
	 * setCustomAnimations below is called, and showRoot does not use them.
	 */
	private int enter;
	private int exit;
	private int popEnter;
	private int popExit;

	/**
	 * 显示一个主页Fragment，会将之前显示的主页Fragment隐藏，但是不添加至回退栈。若tag与当前页Fragment一致，则放弃显示
	 * 
	 * @param fragmentManager
	 * @param viewId
	 * @param tag
	 */
	public void showRoot(FragmentManager fragmentManager, int viewId, String tag) {
		if (TextUtils.isEmpty(tag)) {
			new Throwable(" the 'tag'=null do not allowed ");
			return;
		}
		// 如果当前主页正在显示且为需求主页,则放弃
		if (mBranchTagList.isEmpty() && !mRootTagList.isEmpty()
				&& tag.equals(mRootTagList.get(mRootTagList.size() - 1))) {
			return;
		}
		// remove the branch
		removeAllBranch();

		mIsRoot = true;
		FragmentTransaction ft = fragmentManager.beginTransaction();
		if (!mRootTagList.isEmpty()) {
			Fragment root = mRootFragmentMap.get(mRootTagList.get(mRootTagList
					.size() - 1));
			// Only a root in the same container is hidden; one in a different view id stays as it
			// is.
			if (root != null && root.getId() == viewId) {
				ft.hide(root);
			}
		}
		// An added fragment has its old tag entry removed so addFragment below puts it back at the
		// end, keeping one entry per tag; otherwise it is added under tag.
		if (isAdded()) {
			removeFragment(mIsRoot, tag);
			ft.show(this);
		} else {
			ft.add(viewId, this, tag);
		}
		addFragment(mIsRoot, this, tag);
		ft.commitAllowingStateLoss();
	}

	/**
	 * 显示Fragment。进入下一级页面,将当前页添加至回退栈
	 * 
	 * @param fragmentManager
	 * @param viewId
	 * @param tag
	 * @param isBackstate
	 *            是否添加至回退栈
	 */
	public void showBranch(FragmentManager fragmentManager, int viewId,
			String tag, boolean isBackstate) {
		if (TextUtils.isEmpty(tag)) {
			new Throwable(" the 'tag'=null do not allowed ");
			return;
		}

		mIsRoot = false;

		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(enter, exit, popEnter, popExit);

		if (!mRootTagList.isEmpty()) {
			Fragment root = mRootFragmentMap.get(mRootTagList.get(mRootTagList
					.size() - 1));
			if (root != null && root.getId() == viewId) {
				ft.hide(root);
			}
		}

		if (!mBranchTagList.isEmpty()) {
			Fragment backstate = mBranchFragmentMap.get(mBranchTagList
					.get(mBranchTagList.size() - 1));
			if (backstate != null && backstate.getId() == viewId) {
				ft.hide(backstate);
			}
		}

		if (isAdded()) {
			removeFragment(mIsRoot, tag);
			ft.show(this);
		} else {
			ft.add(viewId, this, tag);
		}

		addFragment(mIsRoot, this, tag);

		// The tag names the back stack entry, so a back press pops this transaction and shows the
		// hidden fragments again.
		if (isBackstate) {
			ft.addToBackStack(tag);
		}
		ft.commitAllowingStateLoss();
	}

	/**
	 * 显示Fragment。进入下一级页面,将当前页添加至回退栈
	 * 
	 * @param fragmentManager
	 * @param viewId
	 * @param tag
	 * @param isBackstate
	 *            是否添加至回退栈
	 */
	public void showChild(FragmentManager fragmentManager, int viewId,
			String tag, boolean isBackstate) {
		if (TextUtils.isEmpty(tag)) {
			new Throwable(" the 'tag'=null do not allowed ");
			return;
		}

		mIsRoot = false;

		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(enter, exit, popEnter, popExit);
		// Unlike showBranch, nothing else is hidden, so the child is placed over whatever the
		// container already shows.
		if (isAdded()) {
			removeFragment(mIsRoot, tag);
			ft.show(this);
		} else {
			ft.add(viewId, this, tag);
		}

		if (isBackstate) {
			ft.addToBackStack(tag);
		}

		addFragment(mIsRoot, this, tag);
		ft.commitAllowingStateLoss();
	}

	/***
	 * 设置切换动画
	 * 
	 * @param enter
	 * @param exit
	 * @param popEnter
	 * @param popExit
	 */
	public void setCustomAnimations(int enter, int exit, int popEnter,
			int popExit) {
		this.enter = enter;
		this.exit = exit;
		this.popEnter = popEnter;
		this.popExit = popExit;
	}

	/**
	 * 非主页Fragment时执行返回操作
	 */
	public void remove() {
		// Root pages ignore this; a branch page hands the back press to its activity.
		if (!mIsRoot) {
			getActivity().onBackPressed();
		}
	}

	/**
	 * 根据tag移除一个二级页面Fragment
	 * 
	 * @param tag
	 */
	public static void remove(String tag) {
		// The fragment is detached and removed only if tracked, but the tag is dropped from both
		// structures either way.
		if (mBranchFragmentMap.containsKey(tag)) {
			Fragment remove = mBranchFragmentMap.get(tag);
			remove.getFragmentManager().beginTransaction().detach(remove)
					.remove(remove).commitAllowingStateLoss();
		}
		mBranchTagList.remove(tag);
		mBranchFragmentMap.remove(tag);
	}

	public static void removeAllBranch() {
		if (mBranchTagList.isEmpty()) {
			return;
		}
		// Each branch fragment is detached in its own transaction before both structures are
		// cleared; the loop relies on every listed tag having a map entry.
		Iterator<String> it = mBranchTagList.iterator();
		while (it.hasNext()) {
			String tag = it.next();
			Fragment fragment = mBranchFragmentMap.get(tag);
			fragment.getFragmentManager().beginTransaction().detach(fragment)
					.commit();
		}

		mBranchTagList.clear();
		mBranchFragmentMap.clear();
	}

	// 向相应栈中添加fragment标记
	private static void addFragment(boolean isRoot, Fragment fragment,
			String tag) {
		if (isRoot) {
			mRootTagList.add(tag);
			mRootFragmentMap.put(tag, fragment);
		} else {
			mBranchTagList.add(tag);
			mBranchFragmentMap.put(tag, fragment);
		}
	}

	// 从相应栈中移除fragment标记
	private static void removeFragment(boolean isRoot, String mTag) {
		if (isRoot) {
			if (mRootTagList.contains(mTag)) {
				mRootTagList.remove(mTag);
				mRootFragmentMap.remove(mTag);
			}
		} else {
			if (mBranchTagList.contains(mTag)) {
				mBranchTagList.remove(mTag);
				mBranchFragmentMap.remove(mTag);
			}
		}
	}

	/**
	 * 获取当前页Fragment
	 * 
	 * @return
	 */
	public static Fragment getTopFragment() {
		// Root is checked first: topFragment returns null for a hidden root, so after showBranch
		// hides root R and shows branch B on the same view, B is returned.
		Fragment top = topFragment(mRootFragmentMap, mRootTagList);
		if (top != null) {
			return top;
		}
		// 其次返回二级页面栈
		top = topFragment(mBranchFragmentMap, mBranchTagList);
		if (top != null) {
			return top;
		}
		return null;
	}

	public static Fragment getTopBranchFragment() {
		Fragment top = topFragment(mBranchFragmentMap, mBranchTagList);
		if (top != null) {
			return top;
		}
		return null;
	}

	// 从当前指定Fragment表中获取栈顶Fragment
	private static Fragment topFragment(HashMap<String, Fragment> fragmentMap,
			List<String> fragmentTag) {
		if (!fragmentTag.isEmpty()) {
			Fragment top = fragmentMap.get(fragmentTag.get(fragmentTag.size() - 1));
			if (top != null && !top.isHidden()) {
				return top;
			}
		}
		return null;
	}

	public static boolean hasBranchFragment() {
		return mBranchTagList.size() != 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the tag only from the stack mIsRoot names, the one used by this instance's last
		// show call.
		removeFragment(mIsRoot, getTag());
	}

	public static <T> T getInstance(Class<T> clazz) {
		// Appends an underscore to the canonical name and creates that class with its no-argument
		// constructor; a name already ending in an underscore is created directly. Every failure,
		// a null class included, surfaces as a RuntimeException from the outer catch.
		try {
			if (clazz == null)
				throw new RuntimeException("The clazz cannot be null!");
			else if (clazz.getCanonicalName().endsWith("_"))
				return clazz.newInstance();
			else {
				String className = clazz.getCanonicalName() + "_";
				try {
					return (T) Class.forName(className).newInstance();
				} catch (ClassNotFoundException e) {
					throw new RuntimeException("Cannot find class for"
							+ className, e);
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
