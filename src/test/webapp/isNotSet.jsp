<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	DataSet rows = new DataSet();
	rows.add("name", "a");
	rows.set("flag", "yes");
	rows.add("name", "b");
	pageContext.setAttribute("rows", rows);
	pageContext.setAttribute("text", "yes");
%>
<s:dataSet name="rows">[<s:isNotSet name="flag"><s:data name="name"/></s:isNotSet>]</s:dataSet>
<s:isNotSet name="text">text:<s:dataSet name="rows"><s:data name="name"/></s:dataSet></s:isNotSet>
<s:isNotSet name="rows">rows</s:isNotSet>
