/*
 * Backs a fragment pager from a list of Entry records, each holding a page title, a fragment and
 * an argument. setData replaces the entries and addData appends to them. getItem hands out the
 * stored fragment after attaching the entry's argument, and getPageTitle supplies the tab titles.
 */
package com.elnetix.app.views.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabPageIndicatorAdapter extends FragmentPagerAdapter{

	private List<Entry> list = new ArrayList<Entry>();
	public TabPageIndicatorAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Replaces the entries with those of the caller's list. The adapter keeps its own list, so the
	 * caller's list is never cleared, even when the same list is passed again.
	 */
	public void setData(List<Entry> list){
		this.list.clear();
		this.list.addAll(list);
	}

	public void addData(List<Entry> list){
		this.list.addAll(list);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment=list.get(position).getFragment();
		Bundle arg = new Bundle();
		// The argument must be Serializable or null, or this cast throws ClassCastException; it is
		// stored under the key "arg".
		arg.putSerializable("arg", (Serializable) list.get(position).getArg());
		// A fresh Bundle is set on each call, on the same fragment instance that the entry holds.
		fragment.setArguments(arg);
		return fragment;
	}

	public static class Entry {
		private String title;
		private Fragment fragment;
		private Object arg;
		private boolean isStart=false;

		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public Fragment getFragment() {
			return fragment;
		}
		public void setFragment(Fragment fragment) {
			this.fragment = fragment;
		}
		public Object getArg() {
			return arg;
		}
		public void setArg(Object arg) {
			this.arg = arg;
		}
		public boolean isStart() {
			return isStart;
		}
		public void setIsStart(boolean isStart) {
			this.isStart = isStart;
		}

	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The position wraps by list size; for example, with three entries, position 4 shows entry
		// 1's title.
		return list.get(position % list.size()).getTitle();
	}

	@Override
	public int getCount() {
		return list.size();
	}

}
