/*
 * includes its body only when name can be found, using the same two lookups as IsNotSetTag and
 * acting as a provider for nested tags in the same way.
 */
package com.draletra.simpletags;

import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class IsSetTag extends BodyTagSupport implements DataSetProviderTag
{
	DataSetProviderTag parent;
	String name;



	/**
	 * the body runs once; the provider reference is dropped afterwards.
	 */
	public int doAfterBody()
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
			// parent is kept so nested tags read through it during the body.
			if (this.parent.get(this.name) != null)
			{
				return Tag.EVAL_BODY_INCLUDE;
			}
		}



		else
		{
			Object object = this.pageContext.getAttribute(this.name);
			if ((object != null) && (object instanceof DataSet))
			{
				return Tag.EVAL_BODY_INCLUDE;
			}
		}

		// reached whenever the value is missing, on either path.
		this.parent = null;
		return Tag.SKIP_BODY;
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
	 * null without a provider parent, since only DataSets are found as page attributes.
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
