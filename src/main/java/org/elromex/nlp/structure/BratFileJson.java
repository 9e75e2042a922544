/*
 * Holds one document's text and its text-bound entity and relation annotations, each keyed by its
 * own id, and writes them out as brat standoff lines or one JSON object. Call setContent before
 * addEntity, because the span assertion checks end offsets against the content length. Add
 * entities before any relation that names them. getEntity and getRelation find an existing id by
 * exact match on every field, so a caller can reuse an annotation instead of adding it twice.
 * getJson emits the text, then the entities, then the relations, each in the order they were
 * added.
 */
package org.elromex.nlp.structure;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BratFileJson {
	
	/**
	 * While content is still empty, the assertion toPos <= content.length() fails for any span, so
	 * addEntity must come after setContent when assertions are enabled.
	 */
	String content = "";
	
	//id begin end text type
	Map<String, AnnSemEntity> entityMap = null;
	/**
	 * Insertion-ordered maps make getEntity, getRelation and getJson walk annotations in the order
	 * they were added, and each key equals its annotation's id.
	 */
	Map<String, AnnSemRelation> relationMap = null;
	
	public BratFileJson() {
		content = "";
		entityMap = new LinkedHashMap<>();
		relationMap = new LinkedHashMap<>();
	}
	
	public void setContent(String content) {
		// Replacing each character one for one keeps offsets valid: "a\r\nb" becomes "a\n\nb",
		// still four characters. Tabs become spaces because toBrat uses tabs as field separators.
		this.content = content.replace("\r", "\n").replace("\t", " ");
	}
	
	//
	//begin @ enty
	//
	
	public class AnnSemEntity {
		//sequence identifier is just a sequence unique id to identify entity.
		//NO attributes at all
		//Brat annotations: text-bound annotations, relations, attributes, eq, notes
		//Brat = json annotations + Brat text file
		String entityId;
		/**
		 * addEntity asserts 0 <= startPos < endPos <= content length.
		 */
		int startPos;
		int endPos;
		String textStr;
		String entityType;
		
		/**
		 * Stores values as given; addEntity normalises textStr before calling this.
		 */
		public AnnSemEntity(String entityId, int fromPos, int toPos, String textStr, String entityType) {
			this.startPos = fromPos;
			this.endPos = toPos;
			this.textStr = textStr;
			this.entityType = entityType;
			this.entityId = entityId;
		}
		
		public String toJson() {
			Gson gson = new Gson();
			return gson.toJson(this);
		}
		public String entityId() { return entityId; }
		
		public String toBrat() {
			String ret = "";
			//
			//                                               \t   \t
			//T1      Individual 381 404      Plastic bottles and paper
			//R1       CellPart Arg1:T2 Arg2:T151
			//
			ret += this.entityId + "\t";
			// For example, id T1, type Individual and span 381 to 404 give "T1\tIndividual 381
			// 404\tPlastic bottles and paper".
			ret += this.entityType + " " + this.startPos + " " + this.endPos + "\t";
			ret += this.textStr;
			return ret;
		}
		
		public void setType(String type) { this.entityType = type; }
		public String entityType() { return entityType; }
	}

	public String getEntity(int fromPos, int toPos, String textStr, String entityType) {
		// Applies the same normalisation as addEntity, so raw text with tabs still matches the
		// stored text.
		textStr = textStr.replace("\r", "\n").replace("\t", " ");

		// Linear scan in insertion order: all four fields must match, the first match wins, and
		// null means none.
		for (String entityId : entityMap.keySet()) {
			AnnSemEntity ent = entityMap.get(entityId);
			if (ent.startPos != fromPos) continue;
			if (ent.endPos != toPos) continue;
			if (!ent.textStr.equals(textStr)) continue;
			if (!ent.entityType.equals(entityType)) continue;
			return entityId;
		}
		return null;
	}
	
	public String addEntity(String entityId, int fromPos, int toPos, String textStr, String entityType) {
		
		//convenient sanity check
		assert(fromPos >= 0);
		// These checks run only with -ea; without it an out-of-range span or empty text is stored
		// as given.
		assert(toPos > 0);
		assert(toPos > fromPos);
		assert(toPos <= content.length());
		assert(!textStr.isEmpty());
		
		// Normalising after the isEmpty check cannot empty the text, because the replacements keep
		// the length.
		textStr = textStr.replace("\r", "\n").replace("\t", " ");
		
		//add entity
		AnnSemEntity ent = new AnnSemEntity(entityId, fromPos, toPos, textStr, entityType);
		// With assertions off, a repeated id replaces the earlier entity under that key.
		assert !entityMap.containsKey(ent.entityId);
		entityMap.put(ent.entityId, ent);
		return ent.entityId;
	}
	
	//
	//end @ entity
	//
	
	//
	//  begin @ relation
	//
	public class AnnSemRelation {
		String fromEntityId;
		String toEntityId;
		String relationType;
		String relationId;
		
		public AnnSemRelation(String relationId, String fromEntityId, String toEntityId, String type) {
			this.fromEntityId = fromEntityId;
			this.toEntityId = toEntityId;
			this.relationType = type;
			this.relationId   = relationId;
		}
		
		public String toJson() {
			Gson gson = new Gson();
			return gson.toJson(this);
		}
		
		public String relationId() { return relationId; }
		public String toBrat() {
			String ret = "";
			//
			//                                               \t   \t
			//T1      Individual 381 404      Plastic bottles and paper
			//R1       CellPart Arg1:T2 Arg2:T151
			//
			ret += this.relationId + "\t";
			ret += this.relationType + " " + 
				"Arg1:" + this.fromEntityId + " " + "Arg2:" + this.toEntityId;
			return ret;
		}
		
		public void setType(String type) { this.relationType = type; }
		public String getType() { return relationType; }
		public String fromEntityId() { return fromEntityId; }
		public String toEntityId() { return toEntityId; }
	}
	
	public String getRelation(String fromEntityId, String toEntityId, String relationType) {
		// Returns null whenever either endpoint is not a known entity, before searching relations.
		if (!entityMap.containsKey(fromEntityId)) return null;
		if (!entityMap.containsKey(toEntityId)) return null;
		
		for (String relationId : relationMap.keySet()) {
			AnnSemRelation rel = relationMap.get(relationId);
			if (!rel.fromEntityId.equals(fromEntityId)) continue;
			if (!rel.toEntityId.equals(toEntityId)) continue;
			// Direction matters: a relation from A to B does not match a query from B to A.
			if (!rel.getType().equals(relationType)) continue;
			
			return relationId;
		}
		
		return null;
	}
	
	//add relation
	public String addRelation(String relationId, String fromEntityId, String toEntityId, String type) {
		// Both endpoints must already be entities; otherwise getJson later skips this relation.
		assert(entityMap.containsKey(fromEntityId));
		assert(entityMap.containsKey(toEntityId));
		
		//add relation
		AnnSemRelation rel = new AnnSemRelation(relationId, fromEntityId, toEntityId, type);
		assert !relationMap.containsKey(rel.relationId());
		// A repeated relation id replaces the earlier relation when assertions are off.
		relationMap.put(rel.relationId(), rel);
		return rel.relationId;
	}
	
	//
	//  end @ relation
	//
	
	//json : json file
	public String getJson(Set<String> filterAnnSet) {
		// Output shape: {"text":..., "entities":[[id,type,[[start,end]],text],...],
		// "relations":[[id,type,[[fromType,fromId],[toType,toId]],"[fromText] -->
		// [toText]"],...]}.
		JsonObject docData = new JsonObject();
		//add text
		docData.addProperty("text", this.content);
		
		//add entity
		JsonArray entityList = new JsonArray();
		for (String id : entityMap.keySet()) {
			if (filterAnnSet != null) {
				// filterAnnSet names types to leave out, and null keeps everything. Entity and
				// relation types are checked against the same set.
				if (filterAnnSet.contains(entityMap.get(id).entityType)) continue;
			}
			
			JsonArray entityData = new JsonArray();
			
			/*
			 * "entities": [
						[ "T9", "Organism", [[ 2823, 2834 ]], "lamprey" ],
						[ "T10", "Individual", [[ 2836, 2846 ]], "lampreys" ]
						],
			 * */
			
			AnnSemEntity entity = entityMap.get(id);
			JsonArray range = new JsonArray();
			range.add(new JsonPrimitive(entity.startPos));
			range.add(new JsonPrimitive(entity.endPos));
			// The span list is in brat's multi-range form but holds exactly one [start, end] pair.
			JsonArray multiRanges = new JsonArray();
			multiRanges.add(range);
			entityData.add(new JsonPrimitive(entity.entityId));
			entityData.add(new JsonPrimitive(entity.entityType));
			entityData.add(multiRanges);
			entityData.add(new JsonPrimitive(entity.textStr));
			entityList.add(entityData);
		}
		docData.add("entities", entityList);
		
		//add relation
		JsonArray relationList = new JsonArray();
		for (String id : relationMap.keySet()) {
			if (filterAnnSet != null) {
				if (filterAnnSet.contains(relationMap.get(id).relationType)) continue;
			}
			
			AnnSemRelation relation = relationMap.get(id);
			JsonArray relationData = new JsonArray();
			/*
			 * [ "R2", "Spatial_adj", [
	      	["Entity", "T41"],
	      	["Entity", "T42"]]}]
			 * */
			relationData.add(new JsonPrimitive(relation.relationId));
			relationData.add(new JsonPrimitive(relation.relationType));
			JsonArray arguArray = new JsonArray();
			JsonArray fromArray = new JsonArray();
			// The endpoint check uses entityMap, not the filtered entity list, so a relation still
			// appears when one of its endpoint entities was excluded by type.
			if (!entityMap.containsKey(relation.fromEntityId)) continue;
			fromArray.add(new JsonPrimitive(entityMap.get(relation.fromEntityId).entityType));
			fromArray.add(new JsonPrimitive(relation.fromEntityId));
			JsonArray toArray = new JsonArray();
			if (!entityMap.containsKey(relation.toEntityId)) continue;
			toArray.add(new JsonPrimitive(entityMap.get(relation.toEntityId).entityType));
			toArray.add(new JsonPrimitive(relation.toEntityId));
			arguArray.add(fromArray);
			arguArray.add(toArray);
			relationData.add(arguArray);
			// A readable label such as "[lamprey] --> [lampreys]", built from both endpoints'
			// stored text.
			relationData.add(new JsonPrimitive("["+entityMap.get(relation.fromEntityId).textStr+"] --> ["+
									  entityMap.get(relation.toEntityId).textStr+"]"));
			relationList.add(relationData);
		}
		docData.add("relations", relationList);
		
		return docData.toString();
	}
}
