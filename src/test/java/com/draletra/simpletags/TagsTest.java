package com.draletra.simpletags;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * requests the jsp pages of src/test/webapp from an embedded tomcat and reads their text.
 */
public class TagsTest
{
	static Tomcat tomcat;
	static int port;



	@BeforeClass
	public static void start()
		throws Exception
	{
		tomcat = new Tomcat();
		// a new base directory each run, so the pages are compiled again against the current classes.
		tomcat.setBaseDir(Files.createTempDirectory(Paths.get("target"), "tomcat").toString());
		tomcat.setPort(0);
		tomcat.getConnector();
		tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		tomcat.start();
		port = tomcat.getConnector().getLocalPort();
	}



	@AfterClass
	public static void stop()
		throws Exception
	{
		tomcat.stop();
		tomcat.destroy();
	}



	// the page's text with its white space folded.
	private static String page(String name)
		throws Exception
	{
		InputStream in = new URL("http://localhost:" + port + "/" + name).openStream();
		try
		{
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next().replaceAll("\\s+", " ").trim() : "";
		}

		finally
		{
			in.close();
		}
	}



	// the second request runs on pooled tag instances, so a tag that did not reset itself shows.
	@Test
	public void dataSetRunsItsBodyOncePerSetNestedTooOnEveryRequest()
		throws Exception
	{
		assertEquals("[a(a1)(a2)][b(b1)] []", page("dataSet.jsp"));
		assertEquals("[a(a1)(a2)][b(b1)] []", page("dataSet.jsp"));
	}



	@Test
	public void dataWritesTheFieldEscapedAndNothingWhenItIsMissing()
		throws Exception
	{
		assertEquals("[&lt;a href=&quot;x&quot;&gt;Tom &amp; Jerry&#39;s&lt;/a&gt;][]", page("data.jsp"));
	}



	@Test
	public void dataHandsTheValueToItsBodyAndAfterTheTag()
		throws Exception
	{
		assertEquals("[VALUE][value]", page("dataVariable.jsp"));
	}



	@Test
	public void isSetShowsItsBodyOnlyWhenTheValueIsSet()
		throws Exception
	{
		assertEquals("[][b] rows:ab", page("isSet.jsp"));
	}



	@Test
	public void isNotSetShowsItsBodyOnlyWhenTheValueIsNotSet()
		throws Exception
	{
		assertEquals("[][b] text:ab", page("isNotSet.jsp"));
	}
}
