/*
 * keeps an ordered list of name-to-value maps, one map per row, whose values are Strings or nested
 * DataSets. Methods taking an index address that row; the other methods work on the last row, and
 * getMap() creates a first row when the list is empty. getData and getDataSet wrap get and return
 * null when the value is missing or of the other type, which is how the tags read rows.
 */
package com.draletra.simpletags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//a data set can be more than one set of fields
//but multiple sets of fields use the last set for convenience

public class DataSet
{
	/**
	 * every element is expected to be a Map, since getMap casts it; addMap and setMap put in
	 * whatever map they are given.
	 */
	ArrayList list = new ArrayList();



	/**
	 * appends an empty row so that later index-free set calls fill it instead of the previous row.
	 */
	public void add()
	{
		Map map = new HashMap();
		this.list.add(map);
	}



	public void add(int index, String name, DataSet value)
	{
		Map map = new HashMap();
		map.put(name, value);
		// inserting shifts later rows up by one; index must lie between 0 and size(), otherwise
		// ArrayList throws.
		this.list.add(index, map);
	}



	public void add(int index, String name, String value)
	{
		Map map = new HashMap();
		map.put(name, value);
		this.list.add(index, map);
	}



	public void add(String name, DataSet value)
	{
		Map map = new HashMap();
		map.put(name, value);
		this.list.add(map);
	}



	public void add(String name, String value)
	{
		Map map = new HashMap();
		map.put(name, value);
		this.list.add(map);
	}



	public void addMap(Map map)
	{
		this.list.add(map);
	}



	public Object get(int index, String name)
	{
		return this.getMap(index).get(name);
	}



	public Object get(String name)
	{
		return this.getMap().get(name);
	}



	public String getData(int index, String name)
	{
		Object object = this.get(index, name);
		String data = null;

		// null is returned both when the name is absent and when it holds a DataSet.
		if ((object != null) && (object instanceof  String))
		{
			data = (String)
				object;
		}

		return data;
	}



	public String getData(String name)
	{
		Object object = this.get(name);
		String data = null;

		if ((object != null) && (object instanceof  String))
		{
			data = (String)
				object;
		}

		return data;
	}



	public DataSet getDataSet(int index, String name)
	{
		Object object = this.get(index, name);
		DataSet data = null;

		if ((object != null) && (object instanceof  DataSet))
		{
			data = (DataSet)
				object;
		}

		return data;
	}



	public DataSet getDataSet(String name)
	{
		Object object = this.get(name);
		DataSet ds = null;

		if ((object != null) && (object instanceof  DataSet))
		{
			ds = (DataSet)
				object;
		}

		return ds;
	}



	/**
	 * on an empty list this adds the new map, so even a read through get(name) grows size() from 0
	 * to 1.
	 */
	public Map getMap()
	{
		Map map;
		if (this.list.size() == 0)
		{
			map = new HashMap();
			this.list.add(map);
		}

		else
		{
			map = (Map)
				this.list.get(this.list.size() - 1);
		}

		return map;
	}


	/**
	 * no bounds check; an index outside 0 to size()-1 throws IndexOutOfBoundsException.
	 */
	public Map getMap(int index)
	{
		return (Map)
			this.list.get(index);
	}



	public void set(int index, String name, DataSet value)
	{
		this.getMap(index).put(name, value);
	}



	public void set(int index, String name, String value)
	{
		this.getMap(index).put(name, value);
	}



	public void set(String name, DataSet value)
	{
		this.getMap().put(name, value);
	}



	public void set(String name, String value)
	{
		this.getMap().put(name, value);
	}



	public void setMap(int index, Map map)
	{
		this.list.set(index, map);
	}



	/**
	 * counts rows, not fields.
	 */
	public int size()
	{

		return this.list.size();
	}
}
