/*
 * repeats its body once per row of a DataSet, taken from an enclosing provider tag or else from a
 * page attribute under name. While it loops, the provider methods read from the current row, so
 * nested tags see that row's values.
 */
package com.draletra.simpletags;

import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

public class DataSetTag extends BodyTagSupport implements IterationTag, DataSetProviderTag
{
	DataSet ds;
	String name;
	/**
	 * current row; reset to 0 at the end so a reused instance starts again at the first row.
	 */
	int index = 0;



	public int doAfterBody()
	{
		this.index++;
		// with 3 rows the body runs for index 0, 1 and 2; after the third pass index becomes 3 and
		// the loop stops.
		if (this.index < this.ds.size())
		{
			return IterationTag.EVAL_BODY_AGAIN;
		}

		this.ds = null;
		this.index = 0;
		return Tag.SKIP_BODY;
	}



	public int doStartTag()
	{
		Tag parent = this.getParent();
		if ((parent != null) && (parent instanceof DataSetProviderTag))
		{
			ds = ((DataSetProviderTag)
				parent).getDataSet(name);
		}

		else
		{
			Object object = this.pageContext.getAttribute(this.name);
			if ((object != null) && (object instanceof DataSet))
			{
				ds = (DataSet)
					object;
			}
		}

		// a missing or empty set skips the body, so the provider methods are never reached with a
		// null ds.
		if ((this.ds == null) || (this.ds.size() == 0))
		{
			this.ds = null;
			this.index = 0;
			return Tag.SKIP_BODY;
		}

		return Tag.EVAL_BODY_INCLUDE;
	}



	public Object get(String name)
	{
		return this.ds.get(this.index, name);
	}



	public String getData(String name)
	{
		return this.ds.getData(this.index, name);
	}



	public DataSet getDataSet(String name)
	{
		return this.ds.getDataSet(this.index, name);
	}



	public void setName(String name)
	{
		this.name = name;
	}
}
