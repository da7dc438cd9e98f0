/*
 * includes its body only when name cannot be found: under a provider tag, when that provider's
 * get(name) is null; otherwise when no DataSet page attribute has that name. While the body runs
 * it acts as a provider itself, passing lookups to the enclosing provider or, when there is none,
 * to DataSet page attributes.
 */
package com.draletra.simpletags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class IsNotSetTag extends BodyTagSupport implements DataSetProviderTag
{
	DataSetProviderTag parent;
	String name;



	/**
	 * runs after the single pass of the body and drops the provider reference.
	 */
	public int doAfterBody()
		throws JspException
	{
		this.parent = null;
		return Tag.SKIP_BODY;
	}



	public int doStartTag()
	{
		Tag tag = this.getParent();
		if ((tag != null) && (tag instanceof DataSetProviderTag))
		{
			this.parent = (DataSetProviderTag)
				tag;
			// any non-null value, String or DataSet, counts as set.
			if (this.parent.get(this.name) != null)
			{
				// cleared here because doAfterBody is not called when the body is skipped.
				this.parent = null;
				return Tag.SKIP_BODY;
			}
		}



		else
		{
			// parent is not assigned on this path, so the lookups below fall back to page
			// attributes.
			Object object = this.pageContext.getAttribute(this.name);
			if ((object != null) && (object instanceof DataSet))
			{
				this.parent = null;
				return Tag.SKIP_BODY;
			}
		}

		return Tag.EVAL_BODY_INCLUDE;
	}



	public Object get(String name)
	{
		if (this.parent == null)
		{
			Object object = this.pageContext.getAttribute(name);
			if ((object != null) && (object instanceof DataSet))
			{
				return object;
			}

			return null;
		}

		return this.parent.get(name);
	}



	/**
	 * without a provider parent this always returns null, since the page fallback only yields
	 * DataSets.
	 */
	public String getData(String name)
	{
		if (this.parent == null)
		{
			return null;
		}

		return this.parent.getData(name);
	}



	public DataSet getDataSet(String name)
	{
		if (this.parent == null)
		{
			Object object = this.pageContext.getAttribute(name);
			if ((object != null) && (object instanceof DataSet))
			{
				return (DataSet)
					object;
			}

			return null;
		}

		return this.parent.getDataSet(name);
	}



	public void setName(String name)
	{
		this.name = name;
	}
}
