/*
 * declares to the JSP translator the String scripting variable that DataTag's variable attribute
 * creates. Scope "begin" maps to AT_BEGIN, "end" to AT_END, and anything else, including no scope,
 * to NESTED; without a variable attribute no variable is declared.
 */
package com.draletra.simpletags;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class DataTagExtraInfo extends TagExtraInfo
{
	public DataTagExtraInfo()
	{}



	public VariableInfo[] getVariableInfo(TagData tdata)
	{
		VariableInfo[] ret = new VariableInfo[0];

		String varname = tdata.getAttributeString("variable");
		String scope = tdata.getAttributeString("scope");

		if (varname != null)
		{
			ret = new VariableInfo[1];
			int s = VariableInfo.NESTED;

			if ("begin".equals(scope))
			{
				s = VariableInfo.AT_BEGIN;
			}
			if ("end".equals(scope))
			{
				s = VariableInfo.AT_END;
			}

			// true marks the variable as newly declared.
			ret[0] = new VariableInfo(varname, "java.lang.String", true, s);
		}

		return ret;
	}
}
