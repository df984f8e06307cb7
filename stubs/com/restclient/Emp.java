// Replacement for the REST client library: one employee record.
package com.restclient;

public class Emp {

	private Integer id;
	private String name;
	private Integer exp;
	private Integer salary;

	public Emp(Integer id, String name, Integer exp, Integer salary) {
		this.id = id;
		this.name = name;
		this.exp = exp;
		this.salary = salary;
	}
	public Integer getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Integer getExp() {
		return exp;
	}
	public Integer getSalary() {
		return salary;
	}
}
