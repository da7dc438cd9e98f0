/*
 * outputs one String value from the enclosing provider tag. Without variable the value is
 * HTML-escaped and written directly; with variable it is stored as a page attribute and the body
 * is buffered, then doAfterBody copies that buffer out once. No provider parent, or no String
 * value, produces nothing.
 */
package com.draletra.simpletags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

public class DataTag extends BodyTagSupport
{
	String name;
	String variable;



	public int doAfterBody()
		throws JspException
	{
		try
		{
			// the body was evaluated into a buffer because of EVAL_BODY_BUFFERED; only this write
			// puts it on the page, and SKIP_BODY stops after one pass.
			this.bodyContent.writeOut(this.bodyContent.getEnclosingWriter());
			return Tag.SKIP_BODY;
		}



		catch (IOException e)
		{
			throw new JspTagException(e.toString());
		}
	}



	public int doStartTag()
		throws JspTagException
	{
		try
		{
			DataSetProviderTag parent;
			String data = null;

			Tag tag = this.getParent();
			if ((tag != null) && (tag instanceof DataSetProviderTag))
			{
				parent = (DataSetProviderTag)
					tag;
				data = parent.getData(this.name);
			}

			// absent values and DataSet values both arrive here as null.
			if (data != null)
			{
				if (this.variable != null)
				{
					// set before the body is evaluated so the body can use it; the stored value is
					// not escaped.
					this.pageContext.setAttribute(this.variable, data);
					return BodyTag.EVAL_BODY_BUFFERED;
				}

				else
				{
					// the body is skipped in this branch.
					this.pageContext.getOut().write(escapeHtml(data));
				}
			}

			return Tag.SKIP_BODY;
		}

		catch (IOException e)
		{
			throw new JspTagException(e.toString());
		}
	}



	/**
	 * replaces the five HTML special characters with entities, e.g. a<b becomes a&lt;b.
	 */
	private static String escapeHtml(String text)
	{
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '<': buffer.append("&lt;"); break;
				case '>': buffer.append("&gt;"); break;
				case '&': buffer.append("&amp;"); break;
				case '"': buffer.append("&quot;"); break;
				case '\'': buffer.append("&#39;"); break;
				default: buffer.append(c);
			}
		}
		return buffer.toString();
	}



	public void setName(String name)
	{
		this.name = name;
	}



	/**
	 * the scope attribute is only read at translation time by DataTagExtraInfo.
	 */
	public void setScope(String scope)
	{}



	public void setVariable(String variable)
	{
		this.variable = variable;
	}
}
