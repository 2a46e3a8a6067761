#!/usr/bin/env python3
"""Prints the README's table of the files pom.xml leaves out of the build, per package."""
import collections, re
excluded = re.findall(r'<exclude>(.*?)</exclude>', open('pom.xml').read())
per = collections.Counter(e.rsplit('/', 1)[0].replace('/', '.') for e in excluded)
print(f'{len(excluded)} files in all.\n')
print('| package | files |')
print('| --- | --- |')
for pkg, n in sorted(per.items()):
    print(f'| {pkg} | {n} |')
