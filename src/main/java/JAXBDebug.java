/*
 * Builds one JAXB context from a fixed list of generated binding classes spread over six packages
 * under the same signer jaxb root. The list names one ObjectFactory for each of those six
 * packages. Callers get one context that can marshal and unmarshal any of these types, so
 * signature, qualifying-property, package-part and identity documents can all share one set of
 * mappings. No state is kept between calls: each call hands the whole list to the JAXB runtime and
 * returns whatever context it builds, or lets its JAXBException reach the caller.
 */
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * A static-only holder with no fields and no instances in use. Each call to createContext makes a
 * new context, and building a JAXBContext means reflecting over every listed class and everything
 * those classes reach. That work is repeated on every call, so a caller that needs the context
 * more than once should keep the returned object rather than call again. Because nothing here is
 * cached or shared, two calls never see each other's state, and a change to the class list takes
 * effect for every caller at once.
 */
public class JAXBDebug {

	/**
	 * Gets its result by passing the literal class list to the JAXBContext.newInstance overload
	 * that takes classes. JAXB finds its provider through that overload and reads each class's
	 * annotations directly, so no package-name context path and no index file inside the packages
	 * is needed. To support a new binding package, add its ObjectFactory to the list so the
	 * package's root elements are registered. To support a single new type, add that class, or
	 * rely on it being reached from a class already listed. Any JAXBException from the runtime is
	 * not caught or wrapped here; it passes straight to the caller.
	 */
	public static JAXBContext createContext(ClassLoader classLoader)
			throws JAXBException {
		// The ObjectFactory classes at the end of the list are what register the element
		// declarations of each package, so documents whose root is a global element can be
		// unmarshalled without wrapping. If a package's ObjectFactory is dropped, its root
		// elements are no longer known to the context, even when the matching types stay listed.
		// Types reached through fields of listed classes are pulled in by JAXB on its own; listing
		// them again is harmless. The order of the classes does not change the result. A class
		// with a mapping JAXB cannot resolve, such as two types claiming the same XML name in one
		// namespace, makes this call throw JAXBException.
		// A JAXBContext may be shared between threads, but the marshallers and unmarshallers made
		// from it must each stay on one thread.
		return JAXBContext.newInstance(
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.DigestAlgAndValueType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.TransformsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusValuesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.RevocationValuesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPValuesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignerRoleType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509IssuerSerialType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.ResponderIDType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SPKIDataType.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTDefault.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignaturePropertyType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CertificateValuesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.PGPDataType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.ReferenceInfoType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignatureProductionPlaceType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectIdentifierType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SPUserNoticeType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SigPolicyQualifiersListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.AnyType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectType.class,
				be.fedict.eid.applet.service.signer.jaxb.identity.PhotoType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OtherCertStatusRefsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyValueType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignedSignaturePropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.NoticeReferenceType.class,
				be.fedict.eid.applet.service.signer.jaxb.identity.IdentityType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeIndicationType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades141.ValidationDataType.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationships.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignedDataObjectPropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.DSAKeyValueType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.ManifestType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.IntegerListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.IncludeType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.QualifyingPropertiesReferenceType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CommitmentTypeQualifiersListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.CanonicalizationMethodType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CRLValuesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteCertificateRefsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OtherTimeStampType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignedPropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedSignaturePropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CounterSignatureType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.KeyInfoType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.RSAKeyValueType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.ClaimedRolesListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.DocumentationReferencesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureValueType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedDataObjectPropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CertIDType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignatureMethodType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.RetrievalMethodType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CRLRefType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.X509DataType.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTOverride.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CRLIdentifierType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CertifiedRolesListType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.GenericTimeStampType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.ReferenceType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPIdentifierType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.EncapsulatedPKIDataType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.OCSPRefType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.CompleteRevocationRefsType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.SignedInfoType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.UnsignedPropertiesType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.DataObjectFormatType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.XAdESTimeStampType.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.SignaturePolicyIdentifierType.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.CTTypes.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.IdentifierType.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.DigestMethodType.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.relationships.CTRelationship.class,
				be.fedict.eid.applet.service.signer.jaxb.identity.ObjectFactory.class,
				be.fedict.eid.applet.service.signer.jaxb.xades141.ObjectFactory.class,
				be.fedict.eid.applet.service.signer.jaxb.xades132.ObjectFactory.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.relationships.ObjectFactory.class,
				be.fedict.eid.applet.service.signer.jaxb.xmldsig.ObjectFactory.class,
				be.fedict.eid.applet.service.signer.jaxb.opc.contenttypes.ObjectFactory.class);

	}
}
