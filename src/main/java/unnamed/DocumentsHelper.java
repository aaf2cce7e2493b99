/*
 * Groups static pass-throughs to android.provider.DocumentsContract, so callers reach Storage
 * Access Framework document and tree URIs through one class. Each method forwards its arguments
 * unchanged and returns the platform result, so its behavior and thrown exceptions are those of
 * DocumentsContract. The nested DocumentOps repeats the removal and tree-check calls, and Flags
 * holds an integer mask constant.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

public final class DocumentsHelper {
   public static final String TREE_PATH_SEGMENT = "tree";

   public static boolean isDocumentUri(Context context, Uri uri) {
      return DocumentsContract.isDocumentUri(context, uri);
   }

   public static Uri buildDocumentUri(String auth, String docId) {
      return DocumentsContract.buildDocumentUri(auth, docId);
   }

   public static String getTreeDocumentId(Uri docUri) {
      return DocumentsContract.getTreeDocumentId(docUri);
   }

   /**
    * createDocument, renameDocument and removeDocument go through the ContentResolver to the
    * document provider. They can throw FileNotFoundException when the document cannot be reached.
    */
   public static Uri createDocument(ContentResolver resolver, Uri parentDocumentUri, String mimeType, String displayName) throws FileNotFoundException {
      return DocumentsContract.createDocument(resolver, parentDocumentUri, mimeType, displayName);
   }

   public static String getDocumentId(Uri documentUri) {
      return DocumentsContract.getDocumentId(documentUri);
   }

   public static Uri renameDocument(ContentResolver resolver, Uri documentUri, String displayName) throws FileNotFoundException {
      // The returned Uri can differ from the input when the provider assigns a new document id, so
      // callers should keep using the returned one.
      return DocumentsContract.renameDocument(resolver, documentUri, displayName);
   }

   public static boolean isTreeUri(Uri treeUri) {
      return DocumentsContract.isTreeUri(treeUri);
   }

   public static Uri buildDocumentUriUsingTree(Uri treeUri, String docId) {
      // Unlike buildDocumentUri, which takes a bare authority, this keeps the tree Uri as the
      // base, so the result stays under that tree.
      return DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
   }

   public static boolean removeDocument(ContentResolver resolver, Uri documentUri, Uri parentDocumentUri) throws FileNotFoundException {
      // The platform call needs the parent Uri because it removes the document from that
      // particular parent.
      return DocumentsContract.removeDocument(resolver, documentUri, parentDocumentUri);
   }

   public static Uri buildChildDocumentsUriUsingTree(Uri treeUri, String docId) {
      return DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
   }

   public static Uri buildTreeDocumentUri(String auth, String docId) {
      return DocumentsContract.buildTreeDocumentUri(auth, docId);
   }

   public static Uri buildChildDocumentsUri(String auth, String parentDocId) {
      return DocumentsContract.buildChildDocumentsUri(auth, parentDocId);
   }

   public static class DocumentOps {
      public static boolean removeDocument(ContentResolver resolver, Uri documentUri, Uri parentDocumentUri) throws FileNotFoundException {
         return DocumentsContract.removeDocument(resolver, documentUri, parentDocumentUri);
      }

      public static boolean isTreeUri(Uri treeUri) {
         return DocumentsContract.isTreeUri(treeUri);
      }
   }

   public static final class Flags {
      public static final int FLAGS_MASK = 512;
   }
}
