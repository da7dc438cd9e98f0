<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	DataSet rows = new DataSet();
	rows.add("name", "a");
	rows.add("name", "b");
	rows.set("flag", "yes");
	pageContext.setAttribute("rows", rows);
	pageContext.setAttribute("text", "yes");
%>
<s:dataSet name="rows">[<s:isSet name="flag"><s:data name="name"/></s:isSet>]</s:dataSet>
<s:isSet name="rows">rows:<s:dataSet name="rows"><s:data name="name"/></s:dataSet></s:isSet>
<s:isSet name="text">text</s:isSet>
