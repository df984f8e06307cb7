// Replacement for the REST client library, on the Jersey 1 client; a record travels as "id,name,exp,salary".
package com.restclient;

import java.util.ArrayList;
import java.util.List;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;

public class RESTClient {

	private final WebResource emp;

	public RESTClient(String uri) {
		emp = Client.create().resource(uri).path("emp");
	}
	public String createUser(Integer id, String name, Integer exp, Integer sal) {
		return emp.post(String.class, id + "," + name + "," + exp + "," + sal);
	}
	public void updateUser(Integer id, String name, Integer exp, Integer sal) {
		emp.path(id.toString()).put(id + "," + name + "," + exp + "," + sal);
	}
	public void deleteUser(Integer id) {
		emp.path(id.toString()).delete();
	}
	public List<Emp> searchUser() {
		List<Emp> emps = new ArrayList<Emp>();
		for (String line : emp.get(String.class).split("\n")) {
			String[] f = line.split(",");
			if (f.length == 4)
				emps.add(new Emp(Integer.valueOf(f[0]), f[1], Integer.valueOf(f[2]), Integer.valueOf(f[3])));
		}
		return emps;
	}
}
