<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	DataSet rows = new DataSet();
	rows.add("name", "a");
	DataSet children = new DataSet();
	children.add("name", "a1");
	children.add("name", "a2");
	rows.set("children", children);
	rows.add("name", "b");
	children = new DataSet();
	children.add("name", "b1");
	rows.set("children", children);
	pageContext.setAttribute("rows", rows);
%>
<s:dataSet name="rows">[<s:data name="name"/><s:dataSet name="children">(<s:data name="name"/>)</s:dataSet>]</s:dataSet>
[<s:dataSet name="missing">never</s:dataSet>]
