package org.elromex.nlp.typesystem;

import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.JCasRegistry;
import org.apache.uima.jcas.cas.TOP;
import org.apache.uima.jcas.cas.TOP_Type;

/** 
 * @generated */
public class PlatoRelationUIMA extends TOP {
  /** @generated
   * @ordered 
   */
  @SuppressWarnings("hiding")
  public final static int typeIndexID = JCasRegistry.register(PlatoRelationUIMA.class);
  /** @generated
   * @ordered 
   */
  @SuppressWarnings("hiding")
  public final static int type = typeIndexID;
  /** @generated  */
  @Override
  public              int getTypeIndexID() {return typeIndexID;}
 
  /** Never called.  Disable default constructor
   * @generated */
  protected PlatoRelationUIMA() {/* intentionally empty block */}
    
  /** Internal - constructor used by generator 
   * @generated
   * @param addr low level Feature Structure reference
   * @param type the type of this Feature Structure 
   */
  public PlatoRelationUIMA(int addr, TOP_Type type) {
    super(addr, type);
    readObject();
  }
  
  /** @generated
   * @param jcas JCas to which this Feature Structure belongs 
   *
   */
  public PlatoRelationUIMA(JCas jcas) {
    super(jcas);
    readObject();   
  } 

  /** <!-- begin-user-doc -->
    * Write your own initialization here
    * <!-- end-user-doc -->
  @generated modifiable */
  private void readObject() {/*default - does nothing empty block */}
     
 
    
  //*--------------*
  //* Feature: entFrom

  /** getter for entFrom - gets 
   * @generated
   * @return value of the feature 
   */
  public PlatoNamedEntityUIMA getEntFrom() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_entFrom == null)
      jcasType.jcas.throwFeatMissing("entFrom", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return (PlatoNamedEntityUIMA)(jcasType.ll_cas.ll_getFSForRef(jcasType.ll_cas.ll_getRefValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_entFrom)));}
    
  /** setter for entFrom - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setEntFrom(PlatoNamedEntityUIMA v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_entFrom == null)
      jcasType.jcas.throwFeatMissing("entFrom", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setRefValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_entFrom, jcasType.ll_cas.ll_getFSRef(v));}    
   
    
  //*--------------*
  //* Feature: entTo

  /** getter for entTo - gets 
   * @generated
   * @return value of the feature 
   */
  public PlatoNamedEntityUIMA getEntTo() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_entTo == null)
      jcasType.jcas.throwFeatMissing("entTo", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return (PlatoNamedEntityUIMA)(jcasType.ll_cas.ll_getFSForRef(jcasType.ll_cas.ll_getRefValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_entTo)));}
    
  /** setter for entTo - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setEntTo(PlatoNamedEntityUIMA v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_entTo == null)
      jcasType.jcas.throwFeatMissing("entTo", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setRefValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_entTo, jcasType.ll_cas.ll_getFSRef(v));}    
   
    
  //*--------------*
  //* Feature: semanticTag

  /** getter for semanticTag - gets 
   * @generated
   * @return value of the feature 
   */
  public String getSemanticTag() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_semanticTag == null)
      jcasType.jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_semanticTag);}
    
  /** setter for semanticTag - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setSemanticTag(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_semanticTag == null)
      jcasType.jcas.throwFeatMissing("semanticTag", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_semanticTag, v);}    
   
    
  //*--------------*
  //* Feature: attr1

  /** getter for attr1 - gets 
   * @generated
   * @return value of the feature 
   */
  public String getAttr1() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr1 == null)
      jcasType.jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr1);}
    
  /** setter for attr1 - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setAttr1(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr1 == null)
      jcasType.jcas.throwFeatMissing("attr1", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr1, v);}    
   
    
  //*--------------*
  //* Feature: attr2

  /** getter for attr2 - gets 
   * @generated
   * @return value of the feature 
   */
  public String getAttr2() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr2 == null)
      jcasType.jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr2);}
    
  /** setter for attr2 - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setAttr2(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr2 == null)
      jcasType.jcas.throwFeatMissing("attr2", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr2, v);}    
   
    
  //*--------------*
  //* Feature: attr3

  /** getter for attr3 - gets 
   * @generated
   * @return value of the feature 
   */
  public String getAttr3() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr3 == null)
      jcasType.jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr3);}
    
  /** setter for attr3 - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setAttr3(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr3 == null)
      jcasType.jcas.throwFeatMissing("attr3", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr3, v);}    
   
    
  //*--------------*
  //* Feature: attr4

  /** getter for attr4 - gets 
   * @generated
   * @return value of the feature 
   */
  public String getAttr4() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr4 == null)
      jcasType.jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr4);}
    
  /** setter for attr4 - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setAttr4(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attr4 == null)
      jcasType.jcas.throwFeatMissing("attr4", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attr4, v);}    
   
    
  //*--------------*
  //* Feature: attribute

  /** getter for attribute - gets 
   * @generated
   * @return value of the feature 
   */
  public String getAttribute() {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attribute == null)
      jcasType.jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    return jcasType.ll_cas.ll_getStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attribute);}
    
  /** setter for attribute - sets  
   * @generated
   * @param v value to set into the feature 
   */
  public void setAttribute(String v) {
    if (PlatoRelationUIMA_Type.featOkTst && ((PlatoRelationUIMA_Type)jcasType).casFeat_attribute == null)
      jcasType.jcas.throwFeatMissing("attribute", "org.elromex.nlp.typesystem.PlatoRelationUIMA");
    jcasType.ll_cas.ll_setStringValue(addr, ((PlatoRelationUIMA_Type)jcasType).casFeatCode_attribute, v);}    
  }
