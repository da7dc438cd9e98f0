<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	DataSet rows = new DataSet();
	rows.add("text", "<a href=\"x\">Tom & Jerry's</a>");
	pageContext.setAttribute("rows", rows);
%>
<s:dataSet name="rows">[<s:data name="text"/>][<s:data name="missing"/>]</s:dataSet>
