/*
 * checks DataSet as a list of keyed sets: add appends a set, set and the getters without an index
 * use the last set, indexed calls reach any set, and the typed getters answer null when the value
 * has the other type.
 */
package com.draletra.simpletags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DataSetTest
{
	@Test
	public void buildsSetsAndReadsThemBack()
	{
		DataSet rows = new DataSet();
		rows.add("name", "first");
		rows.add();
		rows.set("name", "second");
		rows.set(0, "colour", "red");

		DataSet children = new DataSet();
		children.add("name", "child");
		rows.set("children", children);

		// inserts at index 1, so the set holding second and children moves to index 2.
		rows.add(1, "name", "inserted");

		assertEquals(3, rows.size());
		assertEquals("first", rows.getData(0, "name"));
		assertEquals("red", rows.getData(0, "colour"));
		assertEquals("inserted", rows.getData(1, "name"));
		assertEquals("second", rows.getData(2, "name"));
		assertEquals("second", rows.getData("name"));
		assertSame(children, rows.getDataSet("children"));
		assertSame(children, rows.getDataSet(2, "children"));
		assertEquals("child", rows.getDataSet("children").getData("name"));
	}



	@Test
	public void readsOnlyTheMatchingTypeAndKeepsIndexesInRange()
	{
		DataSet rows = new DataSet();
		rows.add("text", "value");
		rows.set("nested", new DataSet());
		assertNull(rows.getData("nested"));
		assertNull(rows.getDataSet("text"));
		assertNull(rows.getData(0, "nested"));
		assertNull(rows.getDataSet(0, "text"));

		DataSet fresh = new DataSet();
		assertNull(fresh.get("missing"));
		// a new DataSet already counts one set, even before any add.
		assertEquals(1, fresh.size());

		try
		{
			// rows holds one set, so 1 is already past the end.
			rows.get(1, "text");
			fail("an index past the last set must throw");
		}

		catch (IndexOutOfBoundsException e)
		{
		}

		try
		{
			rows.get(-1, "text");
			fail("a negative index must throw");
		}

		catch (IndexOutOfBoundsException e)
		{
		}
	}
}
