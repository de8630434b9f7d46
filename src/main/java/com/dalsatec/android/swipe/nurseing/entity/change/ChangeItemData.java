/*
 * Holds one page of ChangeItemBean entries, a separate draft entry and a last-page flag. It is
 * read-only, and with no setters its fields are filled only reflectively.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import java.io.Serializable;
import java.util.List;

public class ChangeItemData implements Serializable
{
	private ChangeItemBean draft;
	private List<ChangeItemBean> list;
	private boolean isLastPage;

	public ChangeItemBean getDraft()
	{
		return draft;
	}

	public List<ChangeItemBean> getList()
	{
		return list;
	}

	public boolean isLastPage()
	{
		return isLastPage;
	}
}
