#!/usr/bin/env python3
"""Rewrites an AAR's res/ in place into what Debian's aapt (v1) reads: <id> tags as <item type="id">,
no <macro> entries, no formats given to android: attributes, each attribute once per
declare-styleable, and no android: attribute that the Debian framework does not define.
usage: aapt1-compat.py RES_DIR FRAMEWORK_APK"""
import os, re, subprocess, sys

res, framework = sys.argv[1], sys.argv[2]
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', dump))
unknown = lambda name: name not in known

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    def dedupe(m):
        seen = set(); out = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a: seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)

def fix_xml(text):
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)

for root, _, files in os.walk(res):
    values = os.path.basename(root).startswith('values')
    for f in files:
        if not f.endswith('.xml'): continue
        p = os.path.join(root, f)
        with open(p, encoding='utf-8') as fh: t = fh.read()
        n = fix_values(t) if values else fix_xml(t)
        if n != t:
            with open(p, 'w', encoding='utf-8') as fh: fh.write(n)
