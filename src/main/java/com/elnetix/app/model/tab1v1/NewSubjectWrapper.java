/*
 * Holds one page of subject listings parsed by Gson: an optional cover block, the subject list and
 * the top tab categories, with PagerWrapper adding its own fields.
 */
package com.elnetix.app.model.tab1v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

public class NewSubjectWrapper extends PagerWrapper{

	@Expose
	@SerializedName("index_cover")
	private IndexCover indexCover ;
	
	@Expose
	@SerializedName("list")
	private List<NewSubject> list = new ArrayList<>();

	@Expose
	@SerializedName("top_tab")
	private List<SubjectCategory> topTab = new ArrayList<>();

	private boolean HasEnd;

	public boolean isHasEnd() {
		return HasEnd;
	}

	public void setHasEnd(boolean hasEnd) {
		HasEnd = hasEnd;
	}

	public IndexCover getIndexCover() {
		return indexCover;
	}

	public void setIndexCover(IndexCover indexCover) {
		this.indexCover = indexCover;
	}

	public List<NewSubject> getList() {
		return list;
	}

	public void setList(List<NewSubject> list) {
		this.list = list;
	}

	public List<SubjectCategory> getTopTab() {
		return topTab;
	}

	public void setTopTab(List<SubjectCategory> topTab) {
		this.topTab = topTab;
	}
}
