/*
 * Holds one record of a missing child as public mutable fields and gives it value semantics.
 * equals compares the id and all twelve strings, hashCode folds the same fields in the same order,
 * and toString prints each field with its name. Because the hash depends on mutable fields,
 * changing a field of an object already stored in a hash-based set, or used as a map key, leaves
 * it in the wrong bucket.
 */
package unnamed;

public final class MissingKid {
   public int id;
   public String name;
   public String gender;
   public String type;
   public String birth;
   public String height;
   public String lostTime;
   public String lostPlace;
   public String feature;
   public String regDate;
   public String category;
   public String url;
   public String photo;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MissingKid)) {
         return false;
      } else {
         // Fields are compared in declaration order and the first mismatch returns false. Each
         // string of this must be non-null or a NullPointerException is thrown, while a null field
         // in other just yields false.
         MissingKid kid = (MissingKid)other;
         if (this.id != kid.id) {
            return false;
         } else if (!this.name.equals(kid.name)) {
            return false;
         } else if (!this.gender.equals(kid.gender)) {
            return false;
         } else if (!this.type.equals(kid.type)) {
            return false;
         } else if (!this.birth.equals(kid.birth)) {
            return false;
         } else if (!this.height.equals(kid.height)) {
            return false;
         } else if (!this.lostTime.equals(kid.lostTime)) {
            return false;
         } else if (!this.lostPlace.equals(kid.lostPlace)) {
            return false;
         } else if (!this.feature.equals(kid.feature)) {
            return false;
         } else if (!this.regDate.equals(kid.regDate)) {
            return false;
         } else if (!this.category.equals(kid.category)) {
            return false;
         } else if (!this.url.equals(kid.url)) {
            return false;
         } else {
            return this.photo.equals(kid.photo);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The id hash times 31 seeds the chain, and each hashString call folds in the next string,
      // from name through url, with multiplier 31. photo's hash is added last, outside the chain,
      // so photo must be non-null.
      return this.photo.hashCode() + DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.gender), 31, this.type), 31, this.birth), 31, this.height), 31, this.lostTime), 31, this.lostPlace), 31, this.feature), 31, this.regDate), 31, this.category), 31, this.url);
   }

   @Override
   public final String toString() {
      int id = this.id;
      String name = this.name;
      String gender = this.gender;
      String type = this.type;
      String birth = this.birth;
      String height = this.height;
      String lostTime = this.lostTime;
      String lostPlace = this.lostPlace;
      String feature = this.feature;
      String regDate = this.regDate;
      String category = this.category;
      String url = this.url;
      String photo = this.photo;
      // Output reads MissingKid(id=..., name=..., ...) and ends with photo and ")"; each
      // appendFields call takes two values together with the labels that follow them.
      StringBuilder builder = new StringBuilder("MissingKid(id=");
      builder.append(id);
      builder.append(", name=");
      builder.append(name);
      builder.append(", gender=");
      DataClassSupport.appendFields(builder, gender, ", type=", type, ", birth=");
      DataClassSupport.appendFields(builder, birth, ", height=", height, ", lostTime=");
      DataClassSupport.appendFields(builder, lostTime, ", lostPlace=", lostPlace, ", feature=");
      DataClassSupport.appendFields(builder, feature, ", regDate=", regDate, ", category=");
      DataClassSupport.appendFields(builder, category, ", url=", url, ", photo=");
      return DataClassSupport.appendAndBuild(builder, photo, ")");
   }
}
