<%@ taglib uri="http://draletra.com/simpletags" prefix="s" %>
<%@ page import="com.draletra.simpletags.DataSet" %>
<%
	// three people, the first with a nested set of pets.
	DataSet people = new DataSet();
	people.add("name", "Ada <admin>");
	people.set("email", "ada@example.com");
	DataSet pets = new DataSet();
	pets.add("name", "Rex");
	pets.set("kind", "dog");
	pets.add("name", "Tom & Jerry");
	pets.set("kind", "cat \"and\" mouse");
	people.set("pets", pets);
	people.add("name", "Bob's");
	people.add("name", "Carol");
	people.set("email", "carol@example.com");
	pageContext.setAttribute("people", people);
%>
<html>
<head>
<title>simpletags example</title>
</head>
<body>
<s:isSet name="people">
<h1>People</h1>
<s:dataSet name="people">
<h2><s:data name="name"/></h2>
<s:data name="email" variable="email"><p>Mail: <a href="mailto:<%= email %>"><%= email %></a></p></s:data>
<s:isSet name="pets">
<ul>
<s:dataSet name="pets">
<li><s:data name="name"/> (<s:data name="kind"/>)</li>
</s:dataSet>
</ul>
</s:isSet>
<s:isNotSet name="pets">
<p>No pets.</p>
</s:isNotSet>
</s:dataSet>
</s:isSet>
<s:isNotSet name="people">
<p>Nobody here.</p>
</s:isNotSet>
</body>
</html>
