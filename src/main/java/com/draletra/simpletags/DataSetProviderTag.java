/*
 * name lookups that an enclosing tag offers to the tags nested inside it.
 */
package com.draletra.simpletags;

public interface DataSetProviderTag
{
	public Object get(String name);



	public String getData(String name);



	public DataSet getDataSet(String name);
}
