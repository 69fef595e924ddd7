#!/bin/sh
# Puts the classes of the AARs that Maven copied in target/classes; aapt builds their R classes and the resource
# table that Robolectric loads.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes/com/android/tools
cd target
S= P=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -F res.apk -J r $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:}
rm -r r/com/web
javac -nowarn -d classes $(find r -name R.java)
echo android_resource_apk=$PWD/res.apk > classes/com/android/tools/test_config.properties
