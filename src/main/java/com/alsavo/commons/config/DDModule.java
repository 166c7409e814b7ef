package com.alsavo.commons.config;

/**
 * One configured module. DDController loads its fragment class by reflection.
 */
public class DDModule {

	public String id;
	public String name;
	/** Class name of the module's Fragment. */
	public String fragment;

	public DDModule(String id, String name, String fragment) {
		this.id = id;
		this.name = name;
		this.fragment = fragment;
	}
}
