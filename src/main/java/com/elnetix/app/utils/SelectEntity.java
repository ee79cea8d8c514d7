/*
 * Serializable holder for a selectable item: its type, id, parent id, a checked flag, an edit
 * count and an attached object of any type.
 */
package com.elnetix.app.utils;

import java.io.Serializable;

public class SelectEntity implements Serializable{

	private int Type;
	private int id;
	private int parendId;
	/**
	 * Starts unchecked; because it is a boxed Boolean, setIsChecked can also store null.
	 */
	private Boolean isChecked=false;
	/**
	 * The edit count starts at 1 rather than 0.
	 */
	private int editCount=1;
	/**
	 * The attached object must itself be serializable, or serializing the entity fails.
	 */
	private Object ob;
	
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	
	public Object getObject() {
		return ob;
	}
	public void setObject(Object ob) {
		this.ob = ob;
	}
	
	public int getEditCount() {
		return editCount;
	}
	public void setEditCount(int editCount) {
		this.editCount = editCount;
	}
	public Boolean getIsChecked() {
		return isChecked;
	}
	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	public int getParendId() {
		return parendId;
	}
	public void setParendId(int parendId) {
		this.parendId = parendId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
}
