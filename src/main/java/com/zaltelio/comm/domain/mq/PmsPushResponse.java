/*
 * Serializable push response that gathers PushResult entries in one list, added singly or in bulk.
 * getResults returns that list live. type is never assigned in this class, so it stays 0 for an
 * object built by its constructor.
 */
package com.zaltelio.comm.domain.mq;

import com.zaltelio.comm.domain.PushResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PmsPushResponse implements Serializable{
	private static final long serialVersionUID = -5678978655152964372L;
	
	private byte type;
	private List<PushResult> results = new ArrayList<PushResult>();
	
	
	
	@Override
	public String toString() {
		StringBuilder sb =new StringBuilder();
		sb.append("type:").append(type).append(", ");
		sb.append("results :").append(results.toString());
		return sb.toString();
	}

	public void addResults(PushResult result){
		this.results.add(result);
	}
	
	/**
	 * Empties the same list in place, so a list obtained earlier from getResults also becomes
	 * empty.
	 */
	public void clearResults(){
		results.clear();
	}

	public void addResults(List<PushResult> list){
		this.results.addAll(list);
	}
	public List<PushResult> getResults(){
		return results;
	}
}
