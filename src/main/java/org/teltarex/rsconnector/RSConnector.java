/*
 * Connects the identity framework's account operations to a REST employee service through
 * RESTClient, mapping each account to an employee record with id, name, exp and salary. init must
 * run first: it stores the configuration and builds the client that create, update, delete and
 * search all call. schema declares those four fields plus the current-attributes entry that update
 * relies on. create and update read the first value of each attribute, parse the numeric ones as
 * integers and send a full record. The search path fetches employees and passes them one at a time
 * to the handler until it declines one.
 */
package org.teltarex.rsconnector;

import com.restclient.Emp;
import com.restclient.RESTClient;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.UriBuilder;

import org.teltarex.framework.common.objects.Attribute;
import org.teltarex.framework.common.objects.AttributeInfo;
import org.teltarex.framework.common.objects.AttributeInfoBuilder;
import org.teltarex.framework.common.objects.AttributeUtil;
import org.teltarex.framework.common.objects.ConnectorObjectBuilder;
import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.OperationOptions;
import org.teltarex.framework.common.objects.OperationalAttributes;
import org.teltarex.framework.common.objects.ResultsHandler;
import org.teltarex.framework.common.objects.Schema;
import org.teltarex.framework.common.objects.SchemaBuilder;
import org.teltarex.framework.common.objects.Uid;
import org.teltarex.framework.common.objects.filter.AbstractFilterTranslator;
import org.teltarex.framework.common.objects.filter.FilterTranslator;
import org.teltarex.framework.spi.Configuration;
import org.teltarex.framework.spi.ConnectorClass;
import org.teltarex.framework.spi.PoolableConnector;
import org.teltarex.framework.spi.operations.CreateOp;
import org.teltarex.framework.spi.operations.DeleteOp;
import org.teltarex.framework.spi.operations.SchemaOp;
import org.teltarex.framework.spi.operations.SearchOp;
import org.teltarex.framework.spi.operations.UpdateOp;

//MAIN CONNECTOR Which implements all operation interfaces
@ConnectorClass(configurationClass = RSConfiguration.class, displayNameKey = "RSConnector")
public class RSConnector implements SchemaOp, CreateOp, DeleteOp, UpdateOp , PoolableConnector, SearchOp<String>{
	
	/**
	 * Set by init and read by getBaseURI when a service resource is built from the configured URI.
	 */
	private RSConfiguration config;
	/**
	 * Stays null until init runs, and every operation except schema dereferences it.
	 */
	private RESTClient client=null;

	
	//Connector Related Methods
	@Override
	public void dispose() {
	}
	@Override
	public Configuration getConfiguration() {
		return null;
	}
	@Override
	public void init(Configuration configuration) {
		// The cast throws ClassCastException if the framework passes any configuration other than
		// an RSConfiguration.
		this.config=(RSConfiguration)configuration;
		// One client per init, pointed at the configured URI.
		this.client = new RESTClient(this.config.getUri());
	}
	@Override
	public void checkAlive() {
	}
	//Connector Related Methods
	
	
	//Schema Builder Method
	@Override
	public Schema schema() {
		//Building Schema
		SchemaBuilder rsSchemaBldr=new SchemaBuilder(this.getClass());
		//AttributeInfo have all attribute definition of class being built
		Set<AttributeInfo> attrInfos=new HashSet<AttributeInfo>();
		//defining attribute that will help in matching resulting objects with corresponding attributes
		attrInfos.add(AttributeInfoBuilder.buildCurrentAttributes(ObjectClass.ACCOUNT_NAME));
		//adding other attributes
		String[] fields={"id","name","exp","salary"};
		AttributeInfoBuilder attrBuilder=null;
		for(String fieldName:fields){
			// A fresh builder for each field keeps one field's settings from carrying over into
			// the next AttributeInfo.
			attrBuilder=new AttributeInfoBuilder();
			attrBuilder.setName(fieldName);
				attrBuilder.setCreateable(true);
				attrBuilder.setUpdateable(true);
				attrInfos.add(attrBuilder.build());
			}
		
		// The attribute set includes the current-attributes info added above, which is what lets
		// update receive the object's present values alongside the replacements.
		rsSchemaBldr.defineObjectClass(ObjectClass.ACCOUNT.getDisplayNameKey(), attrInfos);
		System.out.println("schema called: Built the schema properly");
		return rsSchemaBldr.build();
	}
	//Schema Builder Method
	
	//DELETE method
	@Override
	public void delete(ObjectClass objectClass, Uid uid,
			OperationOptions operations) {
		
		System.out.println(new StringBuilder("Deleting....").append(uid.getValue().get(0).toString()).toString());
		getService();
		// Only the first uid value is used, and it must be decimal integer text: "42" becomes 42,
		// while non-numeric text throws NumberFormatException.
		client.deleteUser(Integer.valueOf(uid.getValue().get(0).toString()));
		System.out.println("Deleted....");
	}
	//DELETE method
	
	//CREATE method
	@SuppressWarnings("null")
	@Override
	public Uid create(ObjectClass objectClass,
			Set<Attribute> attributes, OperationOptions operations) {
		
		System.out.println("Creating....");
		// Keyed by attribute name, so all four attributes must be present: a missing name makes
		// get return null and the next call throws NullPointerException, and an empty value list
		// fails on get(0).
		Map<String,Attribute> createAttrMap=new HashMap<String, Attribute>(AttributeUtil.toMap(attributes));
		Integer id=Integer.valueOf(createAttrMap.get("id").getValue().get(0).toString());
		String name=createAttrMap.get("name").getValue().get(0).toString();
		Integer exp=Integer.valueOf(createAttrMap.get("exp").getValue().get(0).toString());
		// exp and salary are parsed like id, so a non-integer value aborts creation before the
		// REST call.
		Integer sal=Integer.valueOf(createAttrMap.get("salary").getValue().get(0).toString());

		//USER CREATION
		//REST
		System.out.println( new StringBuilder(String.valueOf(client.createUser(id, name, exp, sal))).append(" record created........").toString());
		
		// The uid is the supplied id as text, for example 7 becomes "7", which is the same form
		// executeQuery uses for its uids.
		return new Uid(id.toString());
	}
	//CREATE method

	//UPDATE method
	@SuppressWarnings("null")
	@Override
	public Uid update(ObjectClass objectClass, Uid uid,
			Set<Attribute> replaceAttrSet, OperationOptions operations) {
		System.out.println("Updating....");

		Map<String,Attribute> updateAttrMap=new HashMap<String, Attribute>(AttributeUtil.toMap(replaceAttrSet));
		// Dropping the current-attributes entry leaves only the requested replacements in this
		// map.
		updateAttrMap.remove(OperationalAttributes.CURRENT_ATTRIBUTES);
		//current object attributes 
		Map<String, Attribute> currentAttrMap=AttributeUtil.toMap(AttributeUtil.getCurrentAttributes(replaceAttrSet));
		Integer id=null;
		try {
			
			id=updateUser(uid, updateAttrMap,currentAttrMap);
			System.out.println(new StringBuilder("Updated........").append(id).toString())	;
				
		} catch (Exception e) {
			// Any failure while merging or sending is printed and rethrown unchecked, so no Uid is
			// returned in that case.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		// Carries the new id when id itself was replaced, otherwise the current one.
		return new Uid(String.valueOf(id));
	}
	
	/**
	 * Starts from the current values, overwrites each one that has a replacement, then sends the
	 * complete record; for example current (5, "A", 3, 100) with only salary 120 supplied sends
	 * updateUser(5, "A", 3, 120) and returns 5.
	 */
	private Integer updateUser(Uid uid,Map<String,Attribute> updateAttrMap,Map<String, Attribute> currentAttrMap)throws Exception{
		
		Integer id=null;
		String name=null;
		Integer sal=null;
		Integer exp=null;
		
		id=Integer.parseInt(currentAttrMap.get("id").getValue().get(0).toString());
		// Unlike the numeric fields, the current name is cast rather than converted, so a
		// non-String value throws ClassCastException.
		name=(String) currentAttrMap.get("name").getValue().get(0);
		exp=Integer.parseInt(currentAttrMap.get("exp").getValue().get(0).toString());
		sal=Integer.parseInt(currentAttrMap.get("salary").getValue().get(0).toString());
		System.out.println("Current attributes values...");
		System.out.println(new StringBuilder("ID:").append(id)
							.append("\nName:").append(name)
							.append("\nExp:").append(exp)
							.append("\nSal:").append(sal)
							.toString());
		Attribute attr=null;
		//update id
		attr=updateAttrMap.get("id");
		// A field is overridden only when its attribute was supplied, and then only its first
		// value counts.
		if(attr!=null){
			
			id=Integer.parseInt(updateAttrMap.get("id").getValue().get(0).toString());
			System.out.println(new StringBuilder("New id:").append(id).toString());
		}
		//update name
		attr=updateAttrMap.get("name");
		if(attr!=null){	
			name=updateAttrMap.get("name").getValue().get(0).toString();
			System.out.println(new StringBuilder("New name:").append(name).toString());
		}
		//update experience
		attr=updateAttrMap.get("exp");
		if(attr!=null){
			
			exp=Integer.parseInt(updateAttrMap.get("exp").getValue().get(0).toString());
			System.out.println(new StringBuilder("New exp:").append(exp).toString());
		}
		//update salary
		attr=updateAttrMap.get("salary");
		if(attr!=null){
			
			sal=Integer.parseInt(updateAttrMap.get("salary").getValue().get(0).toString());
			System.out.println(new StringBuilder("New sal:").append(sal).toString());
		}
		
		// The client always receives all four values, never only the changed ones.
		client.updateUser(id, name, exp, sal);
		
		return id;
	}
	
	//UPDATE method

//REST RELATED
	
	private URI getBaseURI(){
		// Converts the configured URI string into a URI.
		return UriBuilder.fromUri(config.getUri()).build();
	}
	
	/**
	 * Creates a Jersey client with default settings and returns a resource at the base URI; the
	 * local config shadows the field of the same name.
	 */
	private WebResource getService() {
		
		ClientConfig config = new DefaultClientConfig();
		
		Client client = Client.create(config);
		return client.resource(getBaseURI());
	}
//REST RELATED	

//SEARCH	(FILTER)
	@Override
	public FilterTranslator<String> createFilterTranslator(
			ObjectClass objectClass, OperationOptions options) {
		
		
		// The anonymous subclass overrides nothing, so translation is whatever
		// AbstractFilterTranslator does by default.
		return new AbstractFilterTranslator(){
		};
	}

	@Override
	public void executeQuery(ObjectClass objClass, String query,
			ResultsHandler handler, OperationOptions options) {
		// The query argument is not consulted here; every employee from searchUser is considered.
		List<Emp> empList=client.searchUser();
		
		//Connector Object Building
		ConnectorObjectBuilder empConObjBuilder=new ConnectorObjectBuilder();
		
		for(Emp emp:empList)
		{
			System.out.println(new StringBuilder("id-->").append(emp.getId()).toString());
			empConObjBuilder.addAttribute("id", emp.getId().toString());
			System.out.println(new StringBuilder("name-->").append(emp.getName()).toString());
			empConObjBuilder.addAttribute("name", emp.getName());
			System.out.println(new StringBuilder("exp-->").append(emp.getExp()).toString());
			empConObjBuilder.addAttribute("exp", emp.getExp().toString());
			System.out.println(new StringBuilder("sal-->").append(emp.getSalary()).toString());
			empConObjBuilder.addAttribute("salary", emp.getSalary().toString());
			// The uid and name come from the employee's id and name, so the uid matches the one
			// create returns for that id.
			empConObjBuilder.setUid(emp.getId().toString());
			empConObjBuilder.setName(emp.getName());
			boolean isObjHandled=handler.handle(empConObjBuilder.build());
			// Returning false from the handler stops the loop, so the remaining employees are
			// never passed on.
			if(!isObjHandled){
				System.out.println(new StringBuilder("XXXXX Not able to handle :").append(emp.getId()).toString());
				break;
			}
		}
		
	}
	
	//SEARCH	(FILTER)

}
