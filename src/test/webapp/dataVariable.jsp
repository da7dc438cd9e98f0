<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	DataSet rows = new DataSet();
	rows.add("text", "value");
	pageContext.setAttribute("rows", rows);
%>
<s:dataSet name="rows"><s:data name="text" variable="inside">[<%= inside.toUpperCase() %>]</s:data><s:data name="text" variable="after" scope="end"/>[<%= after %>]</s:dataSet>
