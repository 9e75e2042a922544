/*
 * Builds a brat-style annotation schema of entity types and relation types and serialises it with
 * Gson, so field names such as entity_types become JSON keys. addEntity and addRelation ignore a
 * type name that is already present. getAllEnities, getAllRelations and getRelations query the
 * collected types. getRelations matches a directed entity pair against each relation's arguments,
 * and getJson writes the relation list as empty.
 */
package org.elromex.nlp.structure;

import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class BratSemJson {
	Vector<EntityType> entity_types;
	Vector<String> entity_attribute_types;
	Vector<RelationType> relation_types;
	Vector<String> event_types;
	
	public BratSemJson() {
		entity_types = new Vector<EntityType>();
		entity_attribute_types = new Vector<String>();
		relation_types = new Vector<RelationType>();
		event_types = new Vector<String>();
	}
	
	public int addEntity(String entity, Vector<String> aliasList, String colorStr) {
		for (EntityType en : entity_types) {
			// When the name already exists, the new aliases and colour are discarded; the method
			// returns 0 whether or not it added anything.
			if (en.type.equals(entity)) return 0;
		}
		entity_types.add(new EntityType(entity, aliasList, colorStr));
		return 0;
	}
	
	public int addRelation(String relation, Vector<String> aliasList, String entity1, String entity2) {
		for (RelationType en : relation_types) {
			if (en.type.equals(relation)) return 0;
		}
		relation_types.add(new RelationType(relation, aliasList, entity1, entity2));
		return 0;
	}
	
	public Set<String> getAllEnities() {
		Set<String> ret = new HashSet<>();
		for (EntityType en : entity_types) {
			// Type names "S" and "E" are left out of the returned set.
			if (en.type.equals("S")) continue;
			if (en.type.equals("E")) continue;
			ret.add(en.type);
		}
		return ret;
	}
	
	public Set<String> getAllRelations() {
		Set<String> ret = new HashSet<>();
		for (RelationType en : relation_types) {
			ret.add(en.type);
		}
		return ret;
	}
	
	public Set<String> getRelations(String entity1, String entity2) {
		Set<String> ret = new HashSet<>();
		for (RelationType en : relation_types) {
			// The match is directed: entity1 must equal an argument's role and entity2 one of its
			// targets, so swapping the pair can give a different result.
			if (en.hasPair(entity1, entity2)) ret.add(en.type);
		}
		return ret;
	}
	
	class EntityType {
		String type;
		Vector<String> labels;
		String bgColor;
		String borderColor;
		
		public EntityType() {
			type = "Entity";
			labels = new Vector<String>();
			labels.add("Entity");
			labels.add("Ent");
			bgColor = "#7fa2ff";
			borderColor = "darken";
		}
		public EntityType(String type, Vector<String> labels, String bgColor) {
			this.type = type;
			this.labels = labels;
			this.bgColor = bgColor;
			borderColor = "darken";
		}
	}
	
	class RelationTypeArgs {
		String role;
		String[] targets;
		
		public RelationTypeArgs(String role, String[] targets) {
			this.role = role;
			this.targets = targets;
		}
		/**
		 * Wraps a single target in a one-element array, as the four-argument RelationType
		 * constructor uses it.
		 */
		public RelationTypeArgs(String role, String target) {
			this.role = role;
			this.targets = new String[1];
			this.targets[0] = target;
		}
		
		public boolean hasPair(String entity1, String entity2) {
			if (!role.equals(entity1)) return false;
			for (String target : targets) {
				if (target.equals(entity2)) return true;
			}
			return false;
		}
	}
	
	class RelationType {
		String type;
		Vector<String> labels;
		String dashArray;
		String color;
		Vector<RelationTypeArgs> args;
		
		public RelationType() {
			type = "symmetric";
			labels = new Vector<String>();
			labels.add("DisjointEntity");
			labels.add("DisEnt");
			dashArray = "3-3";
			color = "purple";
			args = new Vector<RelationTypeArgs>();
			String[] targets = new String[2];
			targets[0] = "Entity";
			targets[1] = "DisjointEntity";
			args.add(new RelationTypeArgs("Entity", targets));
		}

		public RelationType(String type, Vector<String> labels, String entity1, String entity2) {
			this.type = type;
			this.labels = labels;
			dashArray = "3-3";
			color = "purple";
			args = new Vector<RelationTypeArgs>();
			args.add(new RelationTypeArgs(entity1, entity2));
		}
		
		public boolean hasPair(String entity1, String entity2) {
			for (RelationTypeArgs arg : args) {
				if (arg.hasPair(entity1, entity2)) return true;
			}
			return false;
		}
	}
	
	public static void main(String[] argv) {
		BratSemJson sem = new BratSemJson();
		// Builds an empty schema and discards the toString result.
		sem.toString();
	}
	
	public String getJson(Object obj, Object obj2) {
		Gson gson = new Gson();
		// For an empty schema, Gson gives roughly
		// {"entity_types":[],"entity_attribute_types":[],"relation_types":[],"event_types":[]}.
		String json = gson.toJson(this);
		
		//empty relation
		String part1 = json.substring(0, json.indexOf("\"relation_types\":"));
		String part2 = json.substring(json.indexOf("\"event_types\":"));
		json = part1+"\"relation_types\":[],"+part2;
		return json;
		
	}
}
