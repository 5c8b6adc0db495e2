#!/bin/sh
# Builds the app with Capacitor's sources and runs its Robolectric test, which starts MainActivity.
set -e
npm install
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=
for a in $T/lib/*.aar; do
  d=$T/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.* package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  -o $T/app.apk --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $T/*.zip
CP=$(ls $T/lib/*.jar $T/*/classes.jar | tr '\n' :)
javac -nowarn -d $T/classes -cp $CP $(find src/*/java $C/java $T/gen -name '*.java')
java -cp $T/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.pelvevan.pro.MainActivityTest
