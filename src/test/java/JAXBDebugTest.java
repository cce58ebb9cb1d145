/*
 * Checks that the JAXB context built by JAXBDebug.createContext with this class's loader can read
 * small inline documents from several namespaces into the expected Java types. A single context is
 * built in the constructor, and every test reads through read. read unmarshals a string and strips
 * any JAXBElement wrapper, so each test casts the result straight to the bound value type. One
 * test writes a signature back out and reads it again to show that nested qualifying properties
 * survive. The other checks that each namespace's root element maps to its own type.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBIntrospector;

import org.junit.Test;

import be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride;
import be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes;
import be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships;
import be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType;
import be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType;
import be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType;

/**
 * Tests the context from {@link JAXBDebug#createContext(ClassLoader)} on short inline documents.
 */
public class JAXBDebugTest {

	/**
	 * JUnit 4 builds a fresh instance for each test method, so each test gets its own context and
	 * none is shared between tests.
	 */
	private final JAXBContext context;

	public JAXBDebugTest() throws Exception {
		this.context = JAXBDebug.createContext(JAXBDebugTest.class.getClassLoader());
	}

	private Object read(String xml) throws Exception {
		// getValue returns the value inside a JAXBElement, or the object itself when the root
		// class is its own element.
		return JAXBIntrospector.getValue(this.context.createUnmarshaller().unmarshal(new StringReader(xml)));
	}

	@Test
	public void signatureHoldsQualifyingPropertiesThroughARoundTrip() throws Exception {
		String xml = "<ds:Signature xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\""
				+ " xmlns:xades=\"http://uri.etsi.org/01903/v1.3.2#\">"
				+ "<ds:SignedInfo><ds:CanonicalizationMethod Algorithm=\"c14n\"/>"
				+ "<ds:SignatureMethod Algorithm=\"rsa\"/></ds:SignedInfo>"
				+ "<ds:SignatureValue>AQID</ds:SignatureValue>"
				+ "<ds:Object><xades:QualifyingProperties Target=\"#sig\"/></ds:Object></ds:Signature>";
		SignatureType signature = (SignatureType) read(xml);
		StringWriter written = new StringWriter();
		// read returned the bare SignatureType, so ObjectFactory wraps it again to give the
		// marshaller the ds:Signature element name.
		this.context.createMarshaller().marshal(
				new be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectFactory().createSignature(signature),
				written);
		signature = (SignatureType) read(written.toString());
		// Inside ds:Object, QualifyingProperties comes back as a JAXBElement in the object's
		// content list; it is at index 0 because nothing comes before it in the input.
		JAXBElement<?> element = (JAXBElement<?>) signature.getObject().get(0).getContent().get(0);
		assertEquals("#sig", ((QualifyingPropertiesType) element.getValue()).getTarget());
	}

	@Test
	public void eachPackageRegistersItsRootElements() throws Exception {
		ValidationDataType validationData = (ValidationDataType) read(
				"<TimeStampValidationData xmlns=\"http://uri.etsi.org/01903/v1.4.1#\" Id=\"v1\"/>");
		assertEquals("v1", validationData.getId());

		IdentityType identity = (IdentityType) read("<Identity xmlns=\"urn:be:fedict:eid:identity\">"
				+ "<Name>Doe</Name><FirstName>Jane</FirstName>"
				+ "<Photo MimeType=\"image/jpeg\">AQID</Photo></Identity>");
		assertEquals("Doe", identity.getName());
		assertEquals("Jane", identity.getFirstName());
		assertEquals("image/jpeg", identity.getPhoto().getMimeType());
		// The Photo text is base64, and the assertion expects the decoded bytes rather than the
		// text.
		assertArrayEquals(new byte[] { 1, 2, 3 }, identity.getPhoto().getValue());

		CTTypes types = (CTTypes) read(
				"<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
						+ "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
						+ "<Override PartName=\"/a.xml\" ContentType=\"text/a\"/></Types>");
		// Default and Override entries share one list in document order, so index 0 is the Default
		// and index 1 the Override.
		assertEquals("xml", ((CTDefault) types.getDefaultOrOverride().get(0)).getExtension());
		assertEquals("/a.xml", ((CTOverride) types.getDefaultOrOverride().get(1)).getPartName());

		CTRelationships relationships = (CTRelationships) read(
				"<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
						+ "<Relationship Id=\"r1\" Type=\"t\" Target=\"a.xml\"/>"
						+ "<Relationship Id=\"r2\" Type=\"t\" Target=\"b.xml\" TargetMode=\"External\"/>"
						+ "</Relationships>");
		assertEquals(2, relationships.getRelationship().size());
		assertEquals("b.xml", relationships.getRelationship().get(1).getTarget());
	}
}
